/*
 * Models a three-level breakdown of contract output. The top level holds an achievement total and
 * an order count. DataBeanX entries, one per time label, each carry their own total, order count
 * and DataBean list. Each DataBean row describes one store and activity, with a review id and the
 * market, sales and skill names.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class ContractOutPutCountInfoModel {


    public BigDecimal achievement;
    public int orderNum;

    public List<DataBeanX> data;

    /**
     * DataBeanX is the middle level; it owns the DataBean list through its data field.
     */
    public static class DataBeanX {
        /**
         * achievement : 2000
         * orderNum : 1
         * time : string
         * data : [{"achievement":0,"activityId":"string","markIdNames":"string","reviewId":"string","saleNames":"string","skillNames":"string","storeId":0,"storeName":"string"}]
         */

        public BigDecimal achievement;
        public int orderNum;
        public String time;

        public List<DataBean> data;
    }

    /**
     * A sibling static class rather than one nested in DataBeanX, and used only through
     * DataBeanX.data.
     */
    public static class DataBean {
        /**
         * achievement : 0
         * activityId : string
         * markIdNames : string
         * reviewId : string
         * saleNames : string
         * skillNames : string
         * storeId : 0
         * storeName : string
         */

        public BigDecimal achievement;
        public String activityId;
        public String markIdNames;
        public String reviewId;
        public String saleNames;
        public String skillNames;
        public int storeId;
        public String storeName;
    }
}
