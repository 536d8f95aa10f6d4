/*
 * Month and paging fields with old, new and combined totals, over per-user rows that also carry a
 * store count and region and company ids.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class StoreOneStageRankingModel {

    public String queryMonth;
    public int sumOldOneNum;
    public int sumNewOneNum;
    public int sumOneNum;
    public int page;
    public int limit;
    public boolean paging;
    public List<DataBean> data;

    public static class DataBean {

        public int userId;
        public String userName;
        public int oneNum;
        public int newOneNum;
        public int oldOneNum;
        /**
         * Declared as Object, so its runtime type depends on what is assigned; check it with
         * instanceof before casting.
         */
        public Object isSelfSet;
        public String company;
        public String region;
        public int regionId;
        public int companyId;
        public int storeNum;
    }
}
