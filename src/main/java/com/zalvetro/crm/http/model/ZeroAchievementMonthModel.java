/*
 * Monthly summary with activity and no-deal totals, plus one DataBean per time entry; time is a
 * string and the counts are ints.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ZeroAchievementMonthModel {

    public int activityNum;
    public int noDealNum;
    public List<DataBean> data;

    public static class DataBean {

        public int status;
        public int zeroAchieveMoneyActivityNum;
        public String time;
        public int noDealNum;
    }
}
