/*
 * Holds one performance entry awaiting declaration in public fields with no logic. Several values
 * appear both at top level and inside the nested activity object, such as activityStartTime,
 * storeName and activityDayId, and nothing keeps the two copies equal. Status also takes several
 * forms: statusAct and activityStatus are ints, status and statusStr are Strings, and the nested
 * object holds activityStatus as a String.
 */
package com.zalvetro.crm.http.model;

public class HomePageAgentPerformanceToBeDeclaredDataModel {

    public String activityStartTime;
    public String activityEndTime;
    public StoreActivity activity;
    public String storeId;
    public String activityDayId;
    public String storeName;
    public String activityId;
    public int statusAct;
    public String allBigMoney;
    public String allMoney;
    public String skillName;
    public String status;
    public int activityStatus;
    public String statusStr;
    public String isNewClient;
    public String chainFlag;
    public String skillId;
    public String payTypeStr;
    public String orderNumber;
    public String messageName;
    public String payType;
    public Object unoperatedItems;
    public Object isUnoperatedItems;
    public String remark;
    public String technicalDetail;
    public String totalAchievement;
    public int id;
    public int memberId;
    public String gender;
    public String imgUrl;
    public Object imagesArray;
    public Object projectList;
    public Object projectDefeatedList;
    public Object communicationDetail;
    public Object salesCommunicationDetail;
    public Object unpaid;
    public Object bankTransferPerformance;
    public Object cashPerformance;
    public Object companyPosPerformance;
    public Object shopPosPerformance;
    public Object projectComplementaryList;
    public Object posNumber;
    public Object posSingleNumberAmount;
    public Object noReason;
    public Object closingTime;
    public Object endExpectation;
    public Object hotelExpectation;
    public Object memberExpectation;


    /**
     * This is a non-static inner class, so an instance can be created only with an enclosing
     * model, and it does not implement Serializable.
     */
    public class StoreActivity{
        public String activityStartTime;
        public String activityEndTime;
        public String storeName;
        public String chainFlag;
        public String activityStatus;
        public String status;
        public String activityDayId;

    }
    /**
     * These fields belong to the outer class even though they come after the nested class
     * declaration.
     */
    public String memberNumber;
    public Object memberNumberImgStr;
    public Object memberMagneticStr;
    public Object memberNotCause;
    public String memberServiceId;
    public Object arrearsBearerStr;
}
