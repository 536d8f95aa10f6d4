/*
 * Groups regionId, companyId, saleName and departId with a startTime to endTime range, all held as
 * Strings and set once by the constructor.
 */
package com.zalvetro.crm.http.event;

public class WorkCircleEvent {
    public String regionId;
    public String companyId;
    public String startTime;
    public String endTime;
    public String saleName;
    public String departId;

    /**
     * Every parameter is a String, so a misordered call compiles but swaps values; keep the order
     * regionId, companyId, startTime, endTime, saleName, departId.
     */
    public WorkCircleEvent(String regionId, String companyId, String startTime, String endTime, String saleName, String departId) {
        this.regionId = regionId;
        this.companyId = companyId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.saleName = saleName;
        this.departId = departId;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSaleName() {
        return saleName;
    }

    public String getDepartId() {
        return departId;
    }
}
