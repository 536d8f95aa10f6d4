/*
 * Holds an overall activity count and amount, with a DataBean list giving those figures per time
 * slot plus a status.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class NegativeProfitMonthModel {

    public int activityNum;
    public BigDecimal achievement;
    public List<DataBean> data;

    public static class DataBean {

        public String time;
        public int activityNum;
        public int status;
        public BigDecimal achievement;
    }
}
