/*
 * Holds one activity row for a store: its id and name, storeId, status, skillName, the activity's
 * start, end and address, a separate activityAddressHide field, and client counts and targets.
 */
package com.zalvetro.crm.http.model;

public class ShopRowsModel {
    public String id;
    public String name;
    public String storeId;
    public String status;
    public String skillName;
    public String activityStartTime;
    public String activityEndTime;
    public String activityAddress;
    /**
     * activityAddressHide is its own field; nothing here derives it from activityAddress or keeps
     * the two in step.
     */
    public String activityAddressHide;
    /**
     * newClientNums, oldClientNums, targetPerformance, inviteNum and targetMoney are Strings, so
     * any arithmetic on them needs parsing first and must handle null or non-numeric text.
     */
    public String newClientNums;
    public String oldClientNums;
    public String targetPerformance;
    public String inviteNum;
    public String targetMoney;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStatus() {
        return status;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public String getActivityAddressHide() {
        return activityAddressHide;
    }

    public String getNewClientNums() {
        return newClientNums;
    }

    public String getOldClientNums() {
        return oldClientNums;
    }

    public String getTargetPerformance() {
        return targetPerformance;
    }

    public String getInviteNum() {
        return inviteNum;
    }

    public String getTargetMoney() {
        return targetMoney;
    }
}
