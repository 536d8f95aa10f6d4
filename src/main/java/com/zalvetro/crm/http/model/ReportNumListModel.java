/*
 * Pairs a count held as text with a list of per-schedule-time activity counts.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ReportNumListModel {

    public String count;
    public List<ServiceStaffActivityNumListModel> serviceStaffActivityNumList;

}
