/*
 * Yearly totals with a list of per-period DataBean rows; counts and rates are int fields, so a
 * value that was never set reads as 0 rather than null.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class StoreToShopMonthModel {

    public int sumToShopRateYear;
    public int sumInvitationNumYear;
    public int sumToShopNumYear;
    public List<DataBean> data;

    public static class DataBean {

        public int status;
        public int sumInvitationNum;
        public String time;
        public int sumToShopNum;
        public int sumToShopRate;
    }
}
