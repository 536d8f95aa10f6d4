package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class CustomerUnitPriceModel {


    /**
     * data : [{"achievement":0,"company":"string","companyId":"string","customerUnitPrice":0,"orderNum":0,"region":"string","regionId":"string"}]
     * limit : 0
     * page : 0
     * paging : true
     * queryMonth : string
     */

    public String queryMonth;
    public boolean paging;
    /**
     * limit and page are Object, so they take whatever JSON type arrives (number, text or null).
     * Check the runtime type before casting.
     */
    public Object limit;
    public Object page;

    public List<DataBean> data;

    public static class DataBean {
        /**
         * achievement : 0
         * company : string
         * companyId : string
         * customerUnitPrice : 0
         * orderNum : 0
         * region : string
         * regionId : string
         */

        public BigDecimal achievement;
        public String company;
        public int companyId;
        /**
         * customerUnitPrice is taken as sent, not computed here from achievement and orderNum.
         */
        public BigDecimal customerUnitPrice;
        public int orderNum;
        public String region;
        public int regionId;
    }
}
