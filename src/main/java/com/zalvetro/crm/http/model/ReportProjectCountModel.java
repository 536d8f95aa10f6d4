/*
 * Project report counts: chun, yan and mei totals, over DataBean rows that pair each of those
 * three counts with a rate.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

/**
 * 项目报备的计数
 */
public class ReportProjectCountModel {

    public int chun;
    public int yan;
    public int mei;
    public List<DataBean> data;

    public static class DataBean {

        public String region;
        public String company;
        public String projectName;
        public int projectAllNum;
        public int mei;
        /**
         * These rates are primitive doubles, so a rate that is never set reads 0.0 rather than
         * null.
         */
        public double meiRate;
        public int chun;
        public double chunRate;
        public int yan;
        public double yanRate;

        public int companyId;
        public int projectType;
        public int regionId;

    }
}
