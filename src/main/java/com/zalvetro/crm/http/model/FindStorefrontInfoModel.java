/*
 * Holds a storefront summary in public fields, all Strings including id and status, so numeric
 * values stay text. The only constructor sets eight of the fields; the rest, such as id, status,
 * province and city, stay null until assigned directly.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

public class FindStorefrontInfoModel implements Serializable {

    public String createBy;
    public String createName;

    public String province;
    public String city;
    public String address;

    public String phone;
    public String landline;

    public String isHidePhone;

    public String id;
    public String name;
    public String status;

    public String startDate;
    public String endDate;

    public String reason;

    public String storeStatus;
    public String storeStatusStr;
    public String storeRenew;

    public String company;

    public String isParent;

    public String storeParentBy;

    public String leaderName;

    public String level;
    public String locationAddress;
    public String codeStr;

    public String project;//所属项目

    /**
     * There is no no-argument constructor, so every instance is built with these eight values in
     * this order. Swapping two String arguments, such as locationAddress and address, compiles
     * without error and stores each value in the other's field.
     */
    public FindStorefrontInfoModel(String name, String company, String startDate, String locationAddress, String address, String phone, String isHidePhone, String leaderName) {
        this.name = name;
        this.company = company;
        this.startDate = startDate;
        this.locationAddress = locationAddress;
        this.address = address;
        this.phone = phone;
        this.isHidePhone = isHidePhone;
        this.leaderName = leaderName;
    }
}
