/*
 * Total activity and order counts, with DataBean rows that repeat both counts alongside a status
 * code and a time label.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ActivityNumMonthModel {


    public int activityNum;
    public int orderNum;

    public List<DataBean> data;

    public static class DataBean {
        /**
         * activityNum : 1
         * orderNum : 1
         * status : 1
         * time : 02
         */

        public int activityNum;
        public int orderNum;
        public int status;
        /**
         * Kept as text, so a label such as 02 keeps its leading zero.
         */
        public String time;
    }
}
