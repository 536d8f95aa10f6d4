/*
 * Holds query fields and overall totals above a two-level list: each DataBeanX gives one
 * activity's dates and amount and holds DataBean rows with store and name details.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class NegativeProfitNumModel {

    public String queryMonth;
    public boolean paging;
    /**
     * limit and page are typed Object, so they need a cast before use as numbers.
     */
    public Object limit;
    public Object page;
    public int activityNum;
    public BigDecimal achievement;
    public List<DataBeanX> data;

    public static class DataBean {

        public int activityId;
        public String activityStartTime;
        public String activityEndTime;
        public int storeId;
        public String storeName;
        public String markIdNames;
        public String skillNames;
        public String saleNames;
    }

    public static class DataBeanX {

        public int activityId;
        public String activityStartTime;
        public String activityEndTime;
        public BigDecimal achievement;
        public List<DataBean> data;
    }
}
