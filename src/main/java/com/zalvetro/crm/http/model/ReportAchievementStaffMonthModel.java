/*
 * Holds year totals plus one row per period, each with its own target, achievement, rate and
 * status.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class ReportAchievementStaffMonthModel {

    public BigDecimal sumPerformanceTargetYear;
    public BigDecimal sumAchievementYear;
    public BigDecimal sumAchievementRateYear;
    public List<DataBean> data;

    public static class DataBean {

        public String time;
        public BigDecimal sumPerformanceTarget;
        public BigDecimal sumAchievement;
        public BigDecimal sumAchievementRate;
        /**
         * An int, so it reads 0 when never set.
         */
        public int status;
    }
}
