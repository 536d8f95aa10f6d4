/*
 * One row of the list in ReturnVisitModel: store, region, company, sales and creator details, with
 * customerSatisfaction and its Str counterpart.
 */
package com.zalvetro.crm.http.model;

public class RowsModel {
    public String id;
    public String storeName;
    public String region;
    public String marketName;
    public String company;
    public String saleName;
    public String storeCreateName;
    public String customerSatisfaction;
    public String customerSatisfactionStr;

    public String storeAddress;
    public String createName;
    public String createBy;
    public String createTime;
}
