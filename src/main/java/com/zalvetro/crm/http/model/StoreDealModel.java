/*
 * Month and paging fields with summed totals, over per-user rows that hold region and company ids
 * and names.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

/**
 * 门店成交统计数
 */
public class StoreDealModel {

    public String queryMonth;
    public int sumDealRate;
    public int sumSeeSkillNum;
    public int sumDealNum;
    public int page;
    public int limit;
    public boolean paging;
    public List<DataBean> data;

    public static class DataBean {

        public int userId;
        public String userName;
        public String company;
        public String region;
        public int regionId;
        public int companyId;
        /**
         * This rate and sumDealRate are both ints, so they hold only whole numbers.
         */
        public int dealRate;
        public int seeSkillNum;
        public int dealNum;
    }
}
