/*
 * Wraps a list of per-company achievement rows; each DataBean pairs a BigDecimal achievement with
 * the company and region names and their integer ids.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class CompanyAchievementCountModel {


    public List<DataBean> data;

    public static class DataBean {
        /**
         * achievement : string
         * company : string
         * companyId : 0
         * region : string
         * regionId : 0
         */

        public BigDecimal achievement;
        public String company;
        public int companyId;
        public String region;
        public int regionId;
    }
}
