/*
 * Holds year totals of contracts and stores, plus one row per period with the same counts and a
 * status.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ReportContractCountMonthModel {

    public int sumContractNumYear;
    public int sumStoreNumYear;
    public List<DataBean> data;

    public static class DataBean {

        public String time;
        public int sumContractNum;
        public int sumStoreNum;
        public int status;
    }
}
