/*
 * Yearly schedule, new and old day totals over per-time rows with a status; nothing here keeps the
 * rows and totals in step.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class StoreDownStoreMonthModel {

    public int sumScheduleDaysYear;
    public int sumNewDaysYear;
    public int sumOldDaysYear;
    public List<DataBean> data;

    public static class DataBean {

        public String time;
        public int sumScheduleDays;
        public int sumNewDays;
        public int sumOldDays;
        public int status;
    }
}
