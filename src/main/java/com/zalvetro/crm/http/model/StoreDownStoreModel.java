/*
 * Month and paging fields with a schedule-day total, over per-user rows that split days into new
 * and old counts and name a schedule month.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class StoreDownStoreModel {

    public String queryMonth;
    public int sumScheduleDays;
    public int page;
    public int limit;
    public boolean paging;
    public List<DataBean> data;

    public static class DataBean {

        public int userId;
        public String userName;
        public int scheduleDays;
        public String scheduleMonth;
        public int newDays;
        public int oldDays;
    }
}
