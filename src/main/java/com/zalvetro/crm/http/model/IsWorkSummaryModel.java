/*
 * Carries five String flags behind private fields with plain getters and setters. Setters store
 * the value as given, with no check or conversion, and getters return it unchanged. A flag that
 * was never set reads null rather than any default.
 */
package com.zalvetro.crm.http.model;

public class IsWorkSummaryModel {
    private String isEnableSchedule;  //是否填写日程
    private String isEnablePeople;    //是否填写人数
    private String isPeople;          //是否提交人数
    private String isWorkSummary;     //是否提交总结
    private String isSchedule;

    /**
     * Returns null until setIsEnableSchedule has been called.
     */
    public String getIsEnableSchedule() {
        return isEnableSchedule;
    }

    public void setIsEnableSchedule(String isEnableSchedule) {
        this.isEnableSchedule = isEnableSchedule;
    }

    public String getIsEnablePeople() {
        return isEnablePeople;
    }

    public void setIsEnablePeople(String isEnablePeople) {
        this.isEnablePeople = isEnablePeople;
    }

    public String getIsPeople() {
        return isPeople;
    }

    public void setIsPeople(String isPeople) {
        this.isPeople = isPeople;
    }

    public String getIsWorkSummary() {
        return isWorkSummary;
    }

    public void setIsWorkSummary(String isWorkSummary) {
        this.isWorkSummary = isWorkSummary;
    }

    public String getIsSchedule() {
        return isSchedule;
    }

    public void setIsSchedule(String isSchedule) {
        this.isSchedule = isSchedule;
    }
}
