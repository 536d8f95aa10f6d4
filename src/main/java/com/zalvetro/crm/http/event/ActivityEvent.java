package com.zalvetro.crm.http.event;

/**
 * Bundles activity filter values as public strings: flag, store name, id lists, names, ownership
 * and start and end times.
 */
public class ActivityEvent {
    /**
     * The constructor never sets time, so it stays null unless a caller assigns it directly.
     */
    public String time;
    public String flag;
    public String storeName;
    public String regionIds;
    public String companyIds;
    public String marketNames;
    public String saleNames;
    public String isOwns;
    public String techNames;
    public String activityStartTimes;
    public String activityEndTimes;

    /**
     * The parameter order differs from the field order (techNames comes before isOwns), and every
     * parameter is a String, so swapped arguments still compile.
     */
    public ActivityEvent(String flag, String storeName, String regionIds, String companyIds, String marketNames, String saleNames, String techNames, String isOwns, String activityStartTimes, String activityEndTimes) {
        this.flag = flag;
        this.storeName = storeName;
        this.regionIds = regionIds;
        this.companyIds = companyIds;
        this.marketNames = marketNames;
        this.saleNames = saleNames;
        this.techNames = techNames;
        this.isOwns = isOwns;
        this.activityStartTimes = activityStartTimes;
        this.activityEndTimes = activityEndTimes;
    }
}
