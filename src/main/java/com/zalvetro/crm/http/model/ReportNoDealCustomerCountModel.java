/*
 * Two-level no-deal report: activity and no-deal totals, then per-activity DataBeanX entries, then
 * per-store DataBean rows under each entry. Both nested classes are static, so each can be built
 * without an outer instance.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ReportNoDealCustomerCountModel {

    public int activityNum;
    public int noDealNum;
    public List<DataBeanX> data;

    public static class DataBeanX {

        public String activityStartTime;
        public String activityEndTime;
        public int activityId;
        public int status;
        public int activityStatus;
        public int inviteNum;
        public int noDealNum;
        public List<DataBean> data;

    }

    /**
     * Each store row repeats the activity's times, id, status and counts, so a row can be read
     * without its parent entry.
     */
    public static class DataBean {

        public int storeId;
        public String skillNames;
        public String storeName;
        public String saleNames;
        public String markIdNames;
        public String activityStartTime;
        public String activityEndTime;
        public int activityId;
        public int status;
        public int activityStatus;
        public int inviteNum;
        public int noDealNum;
    }
}
