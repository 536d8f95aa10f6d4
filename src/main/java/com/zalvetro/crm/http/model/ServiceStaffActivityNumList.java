/*
 * Has the same fields as ServiceStaffActivityNumListModel but is a distinct type that cannot stand
 * in for it.
 */
package com.zalvetro.crm.http.model;

public class ServiceStaffActivityNumList {

    public String countNum;
    public String scheduleTime;
    public String rptType;
}
