/*
 * Serializable record with the same public String fields as StoreSalesListBean plus two contact
 * fields at the end; the two types share no supertype, so converting between them means copying
 * field by field.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

public class StoreSalesListModel implements Serializable {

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
    public String embroideredLeader;
    public String embroideredLeaderPhone;
}
