package com.zalvetro.crm.http.event;

/**
 * Holds dmName, dH, sDate and eDate strings with getters and setters. It can be built empty or
 * with all four values.
 */
public class InAuditEvent {
    String dmName = "";
    String dH = "";
    String sDate = "";
    String eDate = "";

    /**
     * Keeps the field initialisers, so every getter returns an empty string until a setter is
     * called.
     */
    public InAuditEvent() {
    }

    /**
     * Null arguments replace the defaults.
     */
    public InAuditEvent(String dmName, String dH, String sDate, String eDate) {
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
