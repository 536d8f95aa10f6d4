/*
 * Yearly new, old and combined totals over per-time rows with a status; nothing here keeps the
 * rows summing to the totals.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ReportStoreOneStageMonthModel {

    public int sumOldOneNumYear;
    public int sumNewOneNumYear;
    public int sumOneNumYear;
    public List<DataBean> data;

    public static class DataBean {

        public String time;
        public int sumNewOneNum;
        public int sumOldOneNum;
        public int sumOneNum;
        public int status;
    }
}
