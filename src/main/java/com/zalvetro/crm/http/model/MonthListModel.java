/*
 * Carries monthly totals alongside a per-month breakdown in ListBean entries. Amounts use
 * BigDecimal and counts use int, so an unset count reads as 0.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class MonthListModel {

    public BigDecimal achtotal;
    public int actnumtotal;
    public int turnnumtotal;
    public List<ListBean> list;

    public static class ListBean {

        public String month;
        public int monthBusinessNum;
        public BigDecimal monthReviewTimes;
        public BigDecimal monthDealAch;
    }
}
