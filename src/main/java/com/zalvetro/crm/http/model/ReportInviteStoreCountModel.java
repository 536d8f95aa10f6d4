/*
 * Holds a two-level list of activities, each carrying per-store invite rows.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ReportInviteStoreCountModel {

    public List<DataBeanX> data;

    public static class DataBeanX {

        public int activityId;
        public int activityStatus;
        public int status;
        public String activityStartTime;
        public String activityEndTime;
        /**
         * Stored as given; it is not summed from the inner rows.
         */
        public int inviteNum;
        public List<DataBean> data;
    }

    public static class DataBean {

        /**
         * A String here but an int in DataBeanX, so matching inner rows to outer ones needs a
         * conversion.
         */
        public String activityId;
        public int storeId;
        public String storeName;
        public String activityStartTime;
        public String activityEndTime;
        public String saleNames;
        public String markIdNames;
        public int inviteNum;

    }
}
