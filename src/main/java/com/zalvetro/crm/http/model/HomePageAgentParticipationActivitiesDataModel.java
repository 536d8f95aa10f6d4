/*
 * Holds one activity record for a home page list in public fields with no logic. Types are mixed.
 * Counts such as inviteNum and storeNum are ints and read 0 when unassigned. Identifiers are split
 * between int (regionId, companyId) and String (storeId, salesId). Many fields are Object, and
 * their runtime type depends on what was stored.
 */
package com.zalvetro.crm.http.model;

public class HomePageAgentParticipationActivitiesDataModel {

    public String activityAddress;
    public Object level;
    public int id;
    public Object activityUserByDate;
    public Object activityUserBy;
    public int createBy;
    public Object createName;
    public String cancelCause;
    public int companyId;
    public String salesName;
    public String clientTell;
    public String storeId;
    public int oldClientNum;
    public String activityStartTime;
    public Object oldSalesId;
    public int returnVisitNum;
    public int storeType;
    public String chainFlag;
    public int stratStoreNum;
    public Object regectCause;
    public int regionId;
    public String regionName;
    /**
     * targetPerformanceBig and targetPerformance are both Strings; nothing here converts between
     * them or checks that they match.
     */
    public String targetPerformanceBig;
    public int skillBy;
    public String createTime;
    public String allStartActivity;
    public String remark;
    public String status;
    public String targetPerformance;
    public String embroideredLeaderPhone;
    public int storeCondition;
    public int updateBy;
    public int inviteNum;
    public String storeiName;
    public String activityEndTime;
    public String embroideredLeader;
    public String skillBys;
    public String updateTime;
    public String embroideredLeaderDuties;
    public int eyebrowWashing;
    /**
     * salesId is a String while oldSalesId is Object, so comparing them needs a type check and a
     * conversion first.
     */
    public String salesId;
    public Object technologyId;
    public Object lastActivityTime;
    public Object arrangeType;
    public Object arrangeTypeRemark;
    public Object reasonsCancellation;
    public Object reasonsCancellationStr;
    public Object reasonsPersonId;
    public Object reasonsPerson;
    public Object reasonsTime;
    public int storeNum;
    public int activitiesNum;
    public int newClientNum;
    public Object skillByNames;
    public String storeName;
    public Object marketId;
    public String skillName;
    public String companyName;
    public Object activityStatus;
}
