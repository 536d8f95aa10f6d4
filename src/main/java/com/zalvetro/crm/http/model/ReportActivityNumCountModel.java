/*
 * Holds one page of activity rows together with activity and order counts for the queried month.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ReportActivityNumCountModel {

    public int page;
    public int limit;
    public String queryMonth;
    public boolean paging;
    /**
     * Both counts are ints and read 0 when unset.
     */
    public int activityNum;
    public int orderNum;
    public List<DataBean> data;

    public static class DataBean {

        public int storeId;
        public String storeName;
        public int activityId;
        public String marketName;
        public String saleName;
        public String skillName;
        public String activityStartTime;
        public String activityEndTime;
        /**
         * Kept as text, unlike the int ids above.
         */
        public String chainFlag;
    }
}
