/*
 * Store and extension totals over per-user rows that carry region and company ids and names.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class StoreExtensionModel {

    public int sumStoreNum;
    public int sumExtensionNum;
    public Double sumExtensionRate;
    public List<DataBean> data;

    public static class DataBean {

        public int userId;
        public String userName;
        public String region;
        public int regionId;
        public String company;
        public int companyId;
        public int storeNum;
        public int extensionNum;
        /**
         * A primitive double that defaults to 0.0, whereas sumExtensionRate is a Double that may
         * be null.
         */
        public double extensionRate;
    }
}
