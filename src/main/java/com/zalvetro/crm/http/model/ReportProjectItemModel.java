/*
 * One project report row made of String fields: store, member, training and project text, and
 * activity start and end times.
 */
package com.zalvetro.crm.http.model;

public class ReportProjectItemModel {

    public String storeName;
    public String skillName;
    public String aftermarketProjectStr;
    public String activityStartTime;
    public String activityEndTime;
    public String memberName;
    public String projectStr;
    public String trainName;
}
