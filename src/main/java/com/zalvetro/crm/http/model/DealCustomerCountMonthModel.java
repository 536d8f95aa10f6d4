/*
 * Holds total activity and order counts plus DataBean rows that repeat both counts with a status
 * code and a string time label.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class DealCustomerCountMonthModel {


    /**
     * activityNum : 0
     * data : [{"activityNum":1,"orderNum":30,"status":4,"time":"01"}]
     * orderNum : 62
     */

    public int activityNum;
    public int orderNum;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * activityNum : 1
         * orderNum : 30
         * status : 4
         * time : 01
         */

        public int activityNum;
        public int orderNum;
        public int status;
        /**
         * Kept as text, so a label such as 01 keeps its leading zero.
         */
        public String time;
    }
}
