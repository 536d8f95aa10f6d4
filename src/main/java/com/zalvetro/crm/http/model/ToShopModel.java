/*
 * Paged result: page, limit and paging describe the page, the three sum fields give its totals,
 * and data holds per-user DataBean rows whose counts and rates are ints that read 0 when unset.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ToShopModel {

    public int page;
    public int limit;
    public boolean paging;
    public int sumInvitationNum;
    public int sumToShopNum;
    public int sumToShopRate;
    public String queryMonth; //查询的月份，格式  yyyy-MM
    public List<DataBean> data;

    public static class DataBean {

        public int userId;
        public String userName;
        public String region;
        public String company;
        public int invitationNum;
        public int toShopNum;
        public int toShopRate;
        public int regionId;
        public int companyId;
    }
}
