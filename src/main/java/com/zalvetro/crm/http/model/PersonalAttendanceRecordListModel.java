/*
 * Holds one attendance record: id, createTime and createTimeStr, the storeName, address and
 * addressName, picture URLs, remarks, a scheduleType with its scheduleTypeStr, userName and
 * shopOut. All are read through getters except id.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class PersonalAttendanceRecordListModel {
    /**
     * id has no getter, unlike every other field here.
     */
    public String id;
    public String createTime;
    public String createTimeStr;
    public String storeName;
    /**
     * imgUrlStr is a List of strings despite the Str suffix, and it stays null until filled.
     */
    public List<String> imgUrlStr;
    public String remarks;
    public String scheduleType;
    public String scheduleTypeStr;
    public String addressName;
    public String address;
    public String userName;
    public String shopOut;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getStoreName() {
        return storeName;
    }

    public List<String> getImgUrlStr() {
        return imgUrlStr;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public String getScheduleTypeStr() {
        return scheduleTypeStr;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAddress() {
        return address;
    }

    public String getUserName() {
        return userName;
    }

    public String getShopOut() {
        return shopOut;
    }
}
