package com.zalvetro.crm.http.event;

/**
 * Carries region, company, activity start and end times, store name and maketName as public
 * strings.
 */
public class SatisfactionEvent {

    public String regionId;
    public String companyId;
    public String activityStartTime;
    public String activityEndTime;
    public String storeName;
    public String maketName;

    /**
     * Parameters map one-to-one onto the fields in declaration order.
     */
    public SatisfactionEvent(String regionId, String companyId, String activityStartTime, String activityEndTime, String storeName, String maketName) {
        this.regionId = regionId;
        this.companyId = companyId;
        this.activityStartTime = activityStartTime;
        this.activityEndTime = activityEndTime;
        this.storeName = storeName;
        this.maketName = maketName;
    }
}
