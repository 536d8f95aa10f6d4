package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class ContractOutPutCountModel {

    public List<DataBean> data;

    public static class DataBean {
        /**
         * achievement : 0
         * company : string
         * companyId : string
         * contractNo : string
         * markIdNames : string
         * region : string
         * regionId : string
         */

        public BigDecimal achievement;
        public String company;
        /**
         * companyId and regionId are int, so a missing id reads as 0 rather than null. achievement
         * stays BigDecimal for exact sums.
         */
        public int companyId;
        public String contractNo;
        public String markIdNames;
        public String region;
        public int regionId;
    }
}
