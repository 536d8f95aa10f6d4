/*
 * Holds totals for achievement, customer unit price and order count, plus DataBean rows that
 * repeat those three values with a status code and a time label.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class CustomerUnitPriceMonthModel {




    /**
     * data : [{"achievement":3,"customerUnitPrice":4,"orderNum":3,"status":2,"time":"01"}]
     * achievement : 0
     * customerUnitPrice : 0
     * orderNum : 0
     */

    public BigDecimal achievement;
    public BigDecimal customerUnitPrice;
    public int orderNum;

    public List<DataBean> data;

    public static class DataBean {
        /**
         * achievement : 3
         * customerUnitPrice : 4
         * orderNum : 3
         * status : 2
         * time : 01
         */

        public BigDecimal achievement;
        public BigDecimal customerUnitPrice;
        public int orderNum;
        public int status;
        /**
         * Kept as text, so a label such as 01 keeps its leading zero.
         */
        public String time;
    }
}
