/*
 * Yearly deal, seen and rate totals over per-time rows with a status; the rates here are
 * whole-number ints.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class StoreDealMonthModel {

    public int sumDealNumYear;
    public int sumSeeSkillNumYear;
    public int sumDealRateYear;
    public List<DataBean> data;

    public static class DataBean {

        public String time;
        public int sumSeeSkillNum;
        public int sumDealRate;
        public int sumDealNum;
        public int status;
    }
}
