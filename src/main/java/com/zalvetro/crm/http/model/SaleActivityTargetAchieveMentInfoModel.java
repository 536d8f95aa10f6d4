/*
 * Wraps one list of per-activity rows; each row carries store, market, sales and skill names,
 * start and end times, an activity id and two int status codes.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class SaleActivityTargetAchieveMentInfoModel {

    public List<DataBean> data;

    public static class DataBean {

        public int activityId;
        public String skillName;
        public int activityStatus;
        public String activityStartTime;
        public String marketName;
        public String saleName;
        public String activityEndTime;
        public int storeId;
        public String storeName;
        public int status;
    }
}
