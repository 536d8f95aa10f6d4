/*
 * Month and paging fields with a total, over per-store rows that name the store, give its seaId
 * and seaName, and hold an operation date.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class StoreHighSeaInputModel {

    public String queryMonth;
    public int sumHighSeaNum;
    public int page;
    public int limit;
    public boolean paging;
    public List<DataBean> data;

    public static class DataBean {

        public int storeId;
        public int seaId;
        public String storeName;
        public String seaName;
        public String operationDate;
    }
}
