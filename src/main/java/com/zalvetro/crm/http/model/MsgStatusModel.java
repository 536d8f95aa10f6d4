/*
 * Holds status data for a store: nlDetailsId, flag, the store's id, name and address, isHidePhone,
 * level, chainFlag and an activity start and end time. Every field is a String with only a getter,
 * so values are filled in by writing the public fields.
 */
package com.zalvetro.crm.http.model;

public class MsgStatusModel {
    public String nlDetailsId;
    public String flag;
    public String storeId;
    public String storeName;
    public String address;
    /**
     * isHidePhone and chainFlag are text, not booleans, so they must be compared as strings.
     */
    public String isHidePhone;
    public String level;
    public String chainFlag;
    public String activityStartTime;
    public String activityEndTime;

    public String getNlDetailsId() {
        return nlDetailsId;
    }

    public String getFlag() {
        return flag;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getAddress() {
        return address;
    }

    public String getIsHidePhone() {
        return isHidePhone;
    }

    public String getLevel() {
        return level;
    }

    public String getChainFlag() {
        return chainFlag;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }
}
