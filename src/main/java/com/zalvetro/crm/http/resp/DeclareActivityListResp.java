/*
 * One declared-activity row; every field is a string, including the ids, the amount and the start
 * and end times.
 */
package com.zalvetro.crm.http.resp;

import java.io.Serializable;

public class DeclareActivityListResp implements Serializable {
    public String activityId;
    public String storeId;
    public String skillByNames;
    public String allMoney;
    public String activityStartTime;
    public String activityEndTime;
    public String storeName;
}
