/*
 * Holds one store entry for the unstarted stores list, with the same field names as
 * HomePageAgentStoreDataModel except that mainProject is Object here. The two classes are
 * unrelated types, so one cannot be assigned to the other without copying field by field.
 */
package com.zalvetro.crm.http.model;

public class HomePageAgentUnstartedStoresDataModel {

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
    public Object mainProject;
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
