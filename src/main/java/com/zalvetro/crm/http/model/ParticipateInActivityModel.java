/*
 * Holds overall activity day, count and amount totals above a DataBeanX list. Each entry describes
 * one activity: its id, status, day count, start and end times, store, three name fields, amount
 * and a separate status.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class ParticipateInActivityModel {

    public int activityDay;
    public int activityNum;
    public BigDecimal achievement;
    public List<DataBeanX> data;

    public static class DataBeanX {

        public int activityId;
        public int activityStatus;
        public int activityDay;
        public String activityEndTime;
        public String activityStartTime;
        public int storeId;
        public String storeName;
        public String marketName;
        public String skillName;
        public String saleName;
        public BigDecimal achievement;
        public int status;
    }
}
