/*
 * A flat report row in which every field, ids and schedule time included, is a String, so numeric
 * or date use needs parsing first.
 */
package com.zalvetro.crm.http.model;

public class ReportNumItemModel {

    public String id;
    public String status;
    public String storeId;
    public String storeName;
    public String province;
    public String city;
    public String scheduleTime;
    public String salesName;
    public String storeFeedBackId;
    public String oneId;
    public String skillName;
    public String marketName;
}
