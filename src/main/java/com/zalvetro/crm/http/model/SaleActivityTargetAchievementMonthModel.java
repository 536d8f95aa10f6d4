/*
 * Target, achieved and rate BigDecimal totals over per-time rows with a status; these fields start
 * null, so guard them before calling methods on them.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class SaleActivityTargetAchievementMonthModel {

    public BigDecimal targetAchievement;
    public BigDecimal achievement;
    public BigDecimal achievementRate;
    public List<DataBean> data;

    public static class DataBean {

        public String time;
        public BigDecimal targetAchievement;
        public BigDecimal achievement;
        public BigDecimal achievementRate;
        public int status;
    }
}
