/*
 * Output value in three levels: a total achievement and deal count, per-time DataBeanX groups with
 * their own achievement, and per-member DataBean rows inside each group.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class StoreOutputValueModel {

    public BigDecimal achievement;
    public int dealNum;
    public List<DataBeanX> data;

    public static class DataBeanX {

        public BigDecimal achievement;
        public String time;
        public List<DataBean> data;

    }

    public static class DataBean {

        public String skillName;
        public String marketName;
        public int memberId;
        public String saleName;
        public BigDecimal achievement;
        public String memberName;
    }
}
