/*
 * Target, achieved and rate totals with a per-member breakdown, all BigDecimal; compare values
 * with compareTo, since equals also checks scale, so 1.0 and 1.00 differ.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

//销售活动目标达成统计实体
public class SaleActivityTargetAchievementModel {

    public BigDecimal targetAchievement;
    public BigDecimal achievement;
    public BigDecimal achievementRate;
    public List<DataBean> data;

    public static class DataBean {

        public int memberId;
        public String memberName;
        public BigDecimal targetAchievement;
        public BigDecimal achievement;
        public BigDecimal achievementRate;
    }
}
