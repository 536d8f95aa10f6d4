/*
 * Holds activity and order counts and a two-level list: each DataBeanX entry carries its own
 * DataBean rows.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ReportDealCustomerCountModel {

    public int activityNum;
    public int orderNum;
    public List<DataBeanX> data;

    public static class DataBeanX {

        public int activityId;
        public int activityStatus;
        public int status;
        public String activityStartTime;
        public String activityEndTime;
        /**
         * dealNum is stored as given at both levels; nothing here sums the inner rows into it.
         */
        public int dealNum;
        /**
         * Uses the same field name data as the outer list, one level down.
         */
        public List<DataBean> data;
    }

    public static class DataBean {
        public int activityId;
        public int activityStatus;
        public int status;
        public String activityStartTime;
        public String activityEndTime;
        public String saleNames;
        public String markIdNames;
        public String skillNames;
        public int storeId;
        public String storeName;
        public int dealNum;
    }
}
