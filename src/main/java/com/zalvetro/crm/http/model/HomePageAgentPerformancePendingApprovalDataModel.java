/*
 * Holds one pending approval item; activityId is an int while id and storeId are Strings.
 */
package com.zalvetro.crm.http.model;

public class HomePageAgentPerformancePendingApprovalDataModel {

    public int activityId;
    public String id;
    public String storeId;
    public String storeName;
    public String activityDate;
    public String totalAchievement;
    public String turnDown;
    public String rejectionName;
    public String rejectionId;
    public String technicalDetail;
}
