/*
 * Serializable flat record of one schedule entry: a store with its company, market and region ids
 * and names, topic, status, creator and contact, several forms of start and end time, and a linked
 * activity.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

public class SchedulesModel implements Serializable {
    public String userPositionId;

    public String userPosition;

    public String createDepeName;//日程创建人部门名称
    public String isConfirm;//是否报备


    public String storeParentBy;
    public String storeId;
    public String storeName;
    public String storeAddress;
    public String createByDept;
    public String updateBy;
    /**
     * id, createBy, userId and syncFalg are primitive ints that default to 0, so 0 cannot be told
     * apart from a value that was never set.
     */
    public int id;
    public String credateTime;
    public String updateTime;
    public String companyId;
    public String marketId;
    public String regionId;
    public String companyName;
    public String marketName;
    public String regionName;
    public String topic;
    public String description;
    public String status;
    public int createBy;
    public String startTime;
    public String endTime;
    public String startDate;
    public String endDate;
    public String notifyNum;


    public String isDelete;
    public String leaderName;
    public String isHidePhone;
    public String phone;
    public String startTimeStr;
    public String endTimeStr;
    public String userType;
    public int userId;
    public int syncFalg; //是否已同步字段



    public String startTimeToStr;
    public String endTimeToStr;
    public String startDateTo;
    public String endDateStr;
    public String startDateStr;

    public String activityId;
    public String activityStartTime;
    public String activityEndTime;
    /**
     * Starts as an empty string, unlike every other String field here, which starts null.
     */
    public String scheduleStatus = "";
}
