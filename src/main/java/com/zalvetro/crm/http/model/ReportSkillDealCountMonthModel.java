/*
 * Monthly deal figures under overall totals; both levels hold dealRate as a nullable Double, so
 * check it for null before unboxing.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ReportSkillDealCountMonthModel {

    public Double dealRate;
    public int dealNum;
    public int seeSkillNum;
    public List<DataBean> data;

    public static class DataBean {

        public Double dealRate;
        public String time;
        public int dealNum;
        public int seeSkillNum;
    }
}
