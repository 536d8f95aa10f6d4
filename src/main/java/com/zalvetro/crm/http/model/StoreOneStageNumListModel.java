/*
 * Month and paging fields with a total, over per-date rows that each hold oneNum and a list of
 * StoreListBean stores.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

/**
 * 门店一阶次数
 */
public class StoreOneStageNumListModel {

    public String queryMonth;
    public int sumOneNum;
    public int page;
    public int limit;
    public boolean paging;
    public List<DataBean> data;

    public static class DataBean {

        public String oneDate;
        public int oneNum;
        public List<StoreListBean> storeList;
    }

    /**
     * Declared directly in the outer class, not inside DataBean, and static, so it can be built on
     * its own.
     */
    public static class StoreListBean {

        public String contractNo;
        public String marketName;
        public String salesName;
        public int storeId;
        public String storeName;
    }
}
