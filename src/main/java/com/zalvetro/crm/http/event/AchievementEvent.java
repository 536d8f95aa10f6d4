/*
 * Holds dmName, dH and two date strings (sDate and eDate), with a plain getter and setter for
 * each.
 */
package com.zalvetro.crm.http.event;

public class AchievementEvent {
    String dmName = "";
    String dH = "";
    String sDate = "";
    String eDate = "";

    /**
     * All four fields are overwritten here, so the empty-string defaults only last until the
     * constructor runs.
     */
    public AchievementEvent(String dmName, String dH, String sDate, String eDate) {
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
