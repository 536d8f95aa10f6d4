/*
 * Breaks a total achievement and order count down into DataBeanX entries, one per time label. Each
 * entry has its own achievement and a list of DataBean rows, each naming a member with market,
 * sale and skill names.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class CustomerUnitPriceDetaileModel {


    public BigDecimal achievement;
    public int orderNum;
    public List<DataBeanX> data;

    /**
     * Unlike the top level, this has no order count, only an achievement and a time label.
     */
    public static class DataBeanX{

        public BigDecimal achievement;
        public String time;
        public List<DataBean> data;
    }

    public static class DataBean {
        /**
         * achievement : 0
         * marketName : string
         * memberId : 0
         * memberName : string
         * saleName : string
         * skillName : string
         */

        public BigDecimal achievement;
        public String marketName;
        public int memberId;
        public String memberName;
        public String saleName;
        public String skillName;
    }
}
