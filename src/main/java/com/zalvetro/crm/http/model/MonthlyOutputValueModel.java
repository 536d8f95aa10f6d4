/*
 * Holds one query's month, paging flag, and limit and page as strings, plus a DataBean list of
 * per-store amounts, each tagged with store, company and region names and ids.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class MonthlyOutputValueModel {

    public String queryMonth;
    public boolean paging;
    public String limit;
    public String page;
    public List<DataBean> data;

    public static class DataBean {

        public String storeName;
        public int storeId;
        public String company;
        public BigDecimal achievement;
        public String region;
        public String markIdNames;
        public int companyId;
        public int regionId;
    }
}
