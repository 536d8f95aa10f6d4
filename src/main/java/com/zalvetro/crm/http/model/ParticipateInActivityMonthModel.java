/*
 * Holds overall activity count, day count and amount, with a DataBean list giving those figures
 * per time slot along with a status.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class ParticipateInActivityMonthModel {

    public int activityNum;
    public int activityDay;
    public BigDecimal achievement;
    public List<DataBean> data;

    public static class DataBean {

        public String time;
        public int activityNum;
        public int activityDay;
        public int status;
        public BigDecimal achievement;
    }
}
