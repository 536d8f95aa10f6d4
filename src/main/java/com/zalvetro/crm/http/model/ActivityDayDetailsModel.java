package com.zalvetro.crm.http.model;

/**
 * Activity-day detail record. Field names mirror the response keys listed above one for one, so
 * renaming a field breaks its match with that key.
 */
public class ActivityDayDetailsModel {

    /**
     * activitiesNum : string
     * activityAddress : string
     * activityEndTime : 2019-03-07T02:12:11.009Z
     * activityStartTime : 2019-03-07T02:12:11.009Z
     * activityStatus : null
     * activityUserBy : string
     * activityUserByString : string
     * allStartActivity : string
     * cancelCause : string
     * chainFlag : all
     * cityCode : string
     * clientTell : string
     * company : string
     * companyId : string
     * companyName : string
     * embroideredLeader : string
     * embroideredLeaderDuties : string
     * embroideredLeaderPhone : string
     * eyebrowWashing : string
     * id : string
     * inviteNum : string
     * isEditNewStore : string
     * lastActivityTime : 2019-03-07T02:12:11.010Z
     * level : string
     * marketId : string
     * marketName : string
     * newClientNum : string
     * oldClientNum : string
     * oldSalesId : string
     * oldSalesName : string
     * project : string
     * provinceCode : string
     * regectCause : string
     * regionId : string
     * regionName : string
     * remark : string
     * returnVisitNum : string
     * salesId : string
     * salesName : string
     * skillBys : string
     * storeCondition : 0
     * storeId : string
     * storeNum : string
     * storeType : string
     * storeiName : string
     * stratStoreNum : string
     * targetPerformance : string
     * targetPerformanceBig : string
     * technologyId : string
     * technologyName : string
     */

    public String activitiesNum;
    public String activityAddress;
    /**
     * Times arrive as ISO-8601 text, e.g. 2019-03-07T02:12:11.009Z, and are kept unparsed as
     * strings.
     */
    public String activityEndTime;
    public String activityStartTime;
    /**
     * The sample value is null, and as a String it stays null when not sent.
     */
    public String activityStatus;
    public String activityUserBy;
    public String activityUserByString;
    public String allStartActivity;
    public String cancelCause;
    /**
     * The sample value is all, so this is free text, not a boolean flag.
     */
    public String chainFlag;
    public String cityCode;
    public String clientTell;
    public String company;
    public String companyId;
    public String companyName;
    public String embroideredLeader;
    public String embroideredLeaderDuties;
    public String embroideredLeaderPhone;
    public String eyebrowWashing;
    public String id;
    public String inviteNum;
    public String isEditNewStore;
    public String lastActivityTime;
    public String level;
    public String marketId;
    public String marketName;
    public String newClientNum;
    public String oldClientNum;
    public String oldSalesId;
    public String oldSalesName;
    public String project;
    public String provinceCode;
    public String regectCause;
    public String regionId;
    public String regionName;
    public String remark;
    public String returnVisitNum;
    public String salesId;
    public String salesName;
    public String skillBys;
    /**
     * This is the only int here, so an absent value reads as 0, which cannot be told apart from a
     * real 0.
     */
    public int storeCondition;
    public String storeId;
    public String storeNum;
    public String storeType;
    public String storeiName;
    public String stratStoreNum;
    public String targetPerformance;
    public String targetPerformanceBig;
    public String technologyId;
    public String technologyName;
}
