package com.zalvetro.crm.http.event;

/**
 * Holds filter values in public string fields. It offers a four-argument and a nine-argument
 * constructor.
 */
public class FirstEvent {
    public String statues;
    public String regionIds;
    public String companyIds;
    public String marketNames;
    public String saleNames;
    public String flag;
    public String storeName;
    public String time;
    public String isOwn;

    /**
     * Only flag, storeName, time and isOwn are set here. regionIds, companyIds, statues,
     * marketNames and saleNames stay null.
     */
    public FirstEvent(String flag, String storeName, String time, String isOwn) {
        this.flag = flag;
        this.storeName = storeName;
        this.time = time;
        this.isOwn = isOwn;
    }
    /**
     * statues is the seventh parameter and sits between the id lists and the names. All parameters
     * are Strings, so argument order must be matched by hand.
     */
    public FirstEvent(String flag, String storeName, String time, String isOwn, String regionIds,
                      String companyIds, String statues, String marketNames, String saleNames) {
        this.flag = flag;
        this.storeName = storeName;
        this.time = time;
        this.isOwn = isOwn;
        this.regionIds = regionIds;
        this.companyIds = companyIds;
        this.statues = statues;
        this.marketNames = marketNames;
        this.saleNames = saleNames;
    }
}
