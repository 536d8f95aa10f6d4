/*
 * Four status totals held as text plus a list of store info entries. The four totals can be read
 * as public fields or through getters and setters, which read and write those same fields.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

//门店信息
public class StoreInfoModel {
    public String pendingTotal;
    public String rejectTotal;
    public String cooperationTotal;
    public String draftTotal;
    /**
     * The constructor does not set this list, so it stays null until it is assigned directly.
     */
    public List<FindStorefrontInfoModel> storefrontInfoList;

    public String getPendingTotal() {
        return pendingTotal;
    }

    public void setPendingTotal(String pendingTotal) {
        this.pendingTotal = pendingTotal;
    }

    public String getRejectTotal() {
        return rejectTotal;
    }

    public void setRejectTotal(String rejectTotal) {
        this.rejectTotal = rejectTotal;
    }

    public String getCooperationTotal() {
        return cooperationTotal;
    }

    public void setCooperationTotal(String cooperationTotal) {
        this.cooperationTotal = cooperationTotal;
    }

    public String getDraftTotal() {
        return draftTotal;
    }

    public void setDraftTotal(String draftTotal) {
        this.draftTotal = draftTotal;
    }

    /**
     * The only constructor, so the class has no no-argument constructor and every instance must be
     * created with all four totals.
     */
    public StoreInfoModel(String pendingTotal, String rejectTotal, String cooperationTotal, String draftTotal) {
        this.pendingTotal = pendingTotal;
        this.rejectTotal = rejectTotal;
        this.cooperationTotal = cooperationTotal;
        this.draftTotal = draftTotal;
    }
}
