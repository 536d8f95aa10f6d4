/*
 * Holds paging fields, summed store and not-initiated figures, and a DataBean list giving the same
 * figures per user with region and company. Rates are int, so they hold whole numbers only.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class NinetyStoreModel {

    public Object queryMonth;
    public boolean paging;
    public int limit;
    public int page;
    public int sumStoreNum;
    public int sumNotInitiatedNum;
    public int sumNotInitiatedRate;
    public List<DataBean> data;

    public static class DataBean {

        public int regionId;
        public String region;
        public int companyId;
        public String company;
        public int userId;
        public String userName;
        public int storeNum;
        public int notInitiatedNum;
        public int notInitiatedRate;
    }
}
