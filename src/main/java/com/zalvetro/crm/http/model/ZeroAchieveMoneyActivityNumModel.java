/*
 * Two-level activity summary: the top object carries totals and a rate as ints, each DataBeanX
 * groups one activity's counts and times, and each DataBeanX.data lists per-store DataBean rows
 * for that activity.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ZeroAchieveMoneyActivityNumModel {

    public int activityNum;
    public int zeroAchieveMoneyActivityRate;
    public int zeroAchieveMoneyActivityNum;
    public List<DataBeanX> data;

    /**
     * Static nested, so it can be created without an outer instance; activity times stay as
     * strings.
     */
    public static class DataBeanX {

        public int inviteNum;
        public String activityEndTime;
        public int activityId;
        public int noDealNum;
        public String activityStartTime;
        public List<DataBean> data;

    }

    /**
     * Repeats activityId and the time fields from DataBeanX, so a row carries its activity id and
     * times on its own.
     */
    public static class DataBean {

        public int status;
        public String skillNames;
        public String saleNames;
        public String markIdNames;
        public int inviteNum;
        public int noDealNum;
        public String activityEndTime;
        public int activityStatus;
        public String activityStartTime;
        public String storeName;
        public int activityId;
        public int storeId;
    }
}
