/*
 * Count, schedule time and rptType, all held as text; ReportNumListModel holds a list of these.
 */
package com.zalvetro.crm.http.model;

public class ServiceStaffActivityNumListModel {

    public String countNum;
    public String scheduleTime;
    public String rptType;
}
