/*
 * Holds one schedule's ids, topic, description, store id, name and address, activityId, all-day
 * and delete markers, two status fields, and its start and end as several date and time strings.
 * type is an int with a setter; flag is a boolean set only through the constructor.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

/** A schedule entry. flag marks the placeholder row of a day without schedules. */
public class ScheduleDOListModel implements Serializable {
    public String id;
    /**
     * userId has no getter, unlike createBy.
     */
    public String userId;
    public String createBy;
    public String topic;
    public String description;
    public String storeId;
    public String storeName;
    public String storeAddress;
    public String activityId;
    public String isAllday;
    public String isDelete;
    public String status;
    public String scheduleStatus;
    /**
     * startDate, startTime and endTime sit beside startDateStr, endDateStr, startTimeStr and
     * endTimeStr; only startTimeStr and endTimeStr have getters.
     */
    public String startDate;
    public String startTime;
    public String endTime;
    public String startDateStr;
    public String endDateStr;
    public String startTimeStr;
    public String endTimeStr;
    /**
     * syncFalg has no getter and is read as a public field.
     */
    public String syncFalg;
    public int type;
    public boolean flag;

    /**
     * The only constructor takes flag alone; every other field starts null or 0 and is set through
     * the public fields afterwards, so a row built with true has all its text fields null.
     */
    public ScheduleDOListModel(boolean flag) {
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getTopic() {
        return topic;
    }

    public String getDescription() {
        return description;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getIsAllday() {
        return isAllday;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getStatus() {
        return status;
    }

    public String getScheduleStatus() {
        return scheduleStatus;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
