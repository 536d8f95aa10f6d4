/*
 * Models a paged report for one query month. The top level holds activity and order counts, page,
 * limit and a paging flag. Below it is a list of DataBeanX groups, each with three rates, a
 * project closing time and its own DataBean rows. Each DataBean row names a store plus its market,
 * sale and skill entries and repeats the same three rates.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class CountInfoCompamyModel {


    /**
     * activityNum : 0
     * data : [{"data":[{"chunRate":2,"marketName":"string","meiRate":3,"saleName":"string","skillName":"string","storeId":1,"storeName":"string","yanRate":4}],"chunRate":1,"meiRate":2,"projectClosingTime":"string","yanRate":3}]
     * limit : 0
     * orderNum : 0
     * page : 0
     * paging : true
     * queryMonth : string
     */

    public int activityNum;
    public int limit;
    public int orderNum;
    public int page;
    /**
     * page and limit are primitives and read 0 when unset; paging is a separate flag, and nothing
     * here ties it to them.
     */
    public boolean paging;
    public String queryMonth;
    public List<DataBeanX> data;

    public static class DataBeanX {
        /**
         * data : [{"chunRate":2,"marketName":"string","meiRate":3,"saleName":"string","skillName":"string","storeId":1,"storeName":"string","yanRate":4}]
         * chunRate : 1
         * meiRate : 2
         * projectClosingTime : string
         * yanRate : 3
         */

        public double chunRate;
        public double meiRate;
        public String projectClosingTime;
        public double yanRate;
        /**
         * Rates appear at both levels, once per group and again per store row; nothing here checks
         * that they agree.
         */
        public List<DataBean> data;
    }

    public static class DataBean {
        /**
         * chunRate : 2.00
         * marketName : string
         * meiRate : 3.00
         * saleName : string
         * skillName : string
         * storeId : 5.00
         * storeName : string
         * yanRate : 4.00
         */

        public double chunRate;
        public String marketName;
        public double meiRate;
        public String saleName;
        public String skillName;
        /**
         * An int, unlike the double rates beside it.
         */
        public int storeId;
        public String storeName;
        public double yanRate;
    }
}
