/*
 * Serializable record of one sales activity entry in which every field is a public String,
 * including the start and end times, so callers parse them before any arithmetic.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

public class StoreSalesListBean implements Serializable {

    public String id;
    public String activityDayId;
    public String activityStartTime;
    public String activityEndTime;
    public String activityAddress;
    public String leaderName;
    public String phone;
    public String salesName;
    public String userId;
    public String createName;
    public String province;
    public String city;
    public String storeName;
    public String address;

}
