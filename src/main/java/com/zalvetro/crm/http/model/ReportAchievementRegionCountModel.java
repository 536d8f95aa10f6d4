/*
 * Holds one page of per-region achievement rows, with page and limit as text.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class ReportAchievementRegionCountModel {

    public String page;
    public String limit;
    public String queryMonth;
    public boolean paging;
    public List<DataBean> data;

    public static class DataBean {

        public int regionId;
        public String region;
        /**
         * BigDecimal keeps the decimal value exact.
         */
        public BigDecimal achievement;
    }
}
