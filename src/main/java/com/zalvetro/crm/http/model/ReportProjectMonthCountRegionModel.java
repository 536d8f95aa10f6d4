/*
 * Per-time rows under chun, yan and mei totals; the row rates are boxed Double, so a null rate
 * throws when it is unboxed.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ReportProjectMonthCountRegionModel {

    public int chun;
    public int yan;
    public int mei;
    public List<DataBean> data;

    public static class DataBean {

        public String time;
        public Double chunRate;
        public Double meiRate;
        public Double yanRate;
        public int status;
    }
}
