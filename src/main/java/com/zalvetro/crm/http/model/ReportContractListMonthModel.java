/*
 * Holds monthly contract totals and per-date rows, each listing its contracts as ListDayBean
 * entries.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ReportContractListMonthModel {

    /**
     * Typed Object, so either a number or text fits; check the runtime type before casting.
     */
    public Object page;
    public Object limit;
    public String queryMonth;
    public boolean paging;
    public int sumContractNum;
    public int sumStoreNum;
    public List<DataBean> data;

    public static class DataBean {

        public String date;
        public int contractNum;
        public int storeNum;
        /**
         * Capitalized field name; ListDayBean is a sibling static class, not nested inside
         * DataBean.
         */
        public List<ListDayBean> ListDay;
    }

    public static class ListDayBean {

        public int contractId;
        public String contractNo;
        public String startDate;
        public String company;
        public int companyId;
        public String marketName;
        public int regionId;
        public String region;
        public int storeId;
        public String storeName;
    }
}
