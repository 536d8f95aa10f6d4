/*
 * Yearly total over per-time rows, each with its own sumOneNum and status.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class StoreOneStageNumListMonthModel {

    public int sumOneNumYear;
    public List<DataBean> data;

    public static class DataBean {

        public String time;
        public int sumOneNum;
        public int status;
    }
}
