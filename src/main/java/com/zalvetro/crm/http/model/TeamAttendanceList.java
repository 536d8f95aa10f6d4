/*
 * Holds one team member's attendance summary: userId, userName, userIcon and signInCount, plus
 * storeName, address, addressName, coordinates, scheduleTypeStr, createTime, remarks and
 * imgUrlStr, all read through getters.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class TeamAttendanceList {
    public String userId;
    public String userName;
    public String userIcon;
    /**
     * signInCount is text, so it must be parsed before any arithmetic.
     */
    public String signInCount;
    public String storeName;
    public String address;
    public String addressName;
    /**
     * The coordinates come as two Strings, longitudeAndLatitudeX and longitudeAndLatitudeY;
     * nothing here says which one is latitude, and both must be parsed to numbers before use.
     */
    public String longitudeAndLatitudeX;
    public String longitudeAndLatitudeY;
    public String scheduleTypeStr;
    public String createTime;
    public String remarks;
    /**
     * imgUrlStr is a List that stays null until filled.
     */
    public List<String> imgUrlStr;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getSignInCount() {
        return signInCount;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getLongitudeAndLatitudeX() {
        return longitudeAndLatitudeX;
    }

    public String getLongitudeAndLatitudeY() {
        return longitudeAndLatitudeY;
    }

    public String getScheduleTypeStr() {
        return scheduleTypeStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<String> getImgUrlStr() {
        return imgUrlStr;
    }
}
