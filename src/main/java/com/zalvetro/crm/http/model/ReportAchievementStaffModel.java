/*
 * Holds one page of per-staff achievement rows plus overall sums. Money and rate values are
 * BigDecimal, while ids and paging numbers are int.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class ReportAchievementStaffModel {

    public int page;
    public int limit;
    public String queryMonth;
    public BigDecimal sumPerformanceTarget;
    public BigDecimal sumAchievement;
    /**
     * The sums are stored values; nothing here computes the rate from achievement and target.
     */
    public BigDecimal sumAchievementRate;
    public boolean paging;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * user_id             员工ID
         * user_name           员工姓名
         * region_id           区域ID
         * region              区域名称
         * company             公司名称
         * company_id          公司ID
         * performance_target  绩效目标
         * achievement         业绩完成数
         * achievement_rate    业绩完成率
         */

        public int userId;
        /**
         * Int fields read 0 when left unset, so a 0 id cannot be told apart from a missing one.
         */
        public String userName;
        public int regionId;
        public String region;
        public String company;
        public int companyId;
        public BigDecimal performanceTarget;
        public BigDecimal achievement;
        public BigDecimal achievementRate;
    }
}
