/*
 * Holds total no-deal and activity counts, with a DataBean list giving the same counts per time
 * slot plus a status.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class NoDealCustomerCountMonthModel {

    public int noDealNum;
    public int activityNum;
    public List<DataBean> data;

    public static class DataBean {

        public String time;
        public int noDealNum;
        public int activityNum;
        public int status;
    }
}
