/*
 * Holds dmName, dH, sDate and eDate strings with a plain getter and setter for each.
 */
package com.zalvetro.crm.http.event;

public class FinanceRejectEvent {
    String dmName = "";
    String dH = "";
    String sDate = "";
    String eDate = "";

    /**
     * Every field is reassigned here, so a null argument replaces the empty-string default.
     */
    public FinanceRejectEvent(String dmName, String dH, String sDate, String eDate) {
        this.dmName = dmName;
        this.dH = dH;
        this.sDate = sDate;
        this.eDate = eDate;
    }

    public String getDmName() {
        return dmName;
    }

    public void setDmName(String dmName) {
        this.dmName = dmName;
    }

    public String getdH() {
        return dH;
    }

    public void setdH(String dH) {
        this.dH = dH;
    }

    public String getsDate() {
        return sDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    public String geteDate() {
        return eDate;
    }

    public void seteDate(String eDate) {
        this.eDate = eDate;
    }
}
