/*
 * Yearly total over per-time rows, each with its own count and status.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class StoreHighSeaMonthModel {

    public int sumHighSeaNumYear;
    public List<DataBean> data;

    public static class DataBean {

        public String time;
        public int sumHighSeaNum;
        public int status;
    }
}
