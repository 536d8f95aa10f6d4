/*
 * Holds one store entry for a home page list in public fields with no logic. isParent is an int
 * while storeParentBy is Object. status and storeStatus are ints, and storeStatusStr is separate
 * text that nothing keeps in step with them.
 */
package com.zalvetro.crm.http.model;

public class HomePageAgentStoreDataModel {

    public int id;
    public int isParent;
    public Object storeParentBy;
    public String contractNo;
    public String region;
    public String company;
    public String project;
    public String level;
    public String name;
    public String phone;
    public String landline;
    public String province;
    public String city;
    public String address;
    public String locationAddress;
    public String leaderName;
    public String startDate;
    public String endDate;
    public String reason;
    public String mainProject;
    public String landlineTelephone;
    public Object shopFloor;
    public int status;
    public String storeStatusStr;
    public String weChat;
    public int storeStatus;
    public String isHidePhone;
    public String cityCode;
    public String provinceCode;
    public String codeStr;
    public String createName;
    public int createBy;

}
