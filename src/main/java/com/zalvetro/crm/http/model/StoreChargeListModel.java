/*
 * A month, page, limit and paging flag sit next to a list of per-store rows that carry a contract
 * number and region, company and market ids and names.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class StoreChargeListModel {

    public String queryMonth;
    public int page;
    public int limit;
    public boolean paging;
    public List<DataBean> data;

    public static class DataBean {

        public int storeId;
        public String region;
        public String company;
        public String name;
        public String contractNo;
        public int regionId;
        public int companyId;
        public int marketId;
        public String marketName;
    }
}
