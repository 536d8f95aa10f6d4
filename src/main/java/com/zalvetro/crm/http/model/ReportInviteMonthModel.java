/*
 * Holds a list of rows, each a time string and an int status.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ReportInviteMonthModel {

    public List<DataBean> data;

    public static class DataBean {

        public String time;
        public int status;
    }
}
