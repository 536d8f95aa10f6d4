/*
 * Flat holder of store record values in which every field is a public String, so dates, codes and
 * flags are kept as text and callers parse them; a field that was never set holds null.
 */
package com.zalvetro.crm.http.model;

public class StoreRenewalModel {

    public String id;
    public String storeParentBy;
    public String company;
    public String province;
    public String city;
    public String region;
    public String name;
    public String address;
    public String shopFloor;
    public String leaderName;
    public String phone;
    public String weChat;
    public String landline;
    /**
     * startDate and endDate are plain text, so ordering or comparing them needs parsing first.
     */
    public String startDate;
    public String endDate;
    public String level;
    public String project;
    public String storeStatus;
    public String reason;
    public String createBy;
    public String createName;
    public String status;
    public String landlineTelephone;
    public String isHidePhone;
    public String cityCode;
    public String provinceCode;
    public String locationAddress;
    public String codeStr;
    public String isParent;
    public String contractNo;
    public String storeStatusStr;
}
