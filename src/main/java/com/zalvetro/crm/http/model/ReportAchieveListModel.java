/*
 * Pairs the text totals sumAchievement and count with a list of per-staff rows.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ReportAchieveListModel {

    public String sumAchievement;
    public String count;
    public List<ServiceStaffActivityNumListModel> serviceStaffActivityNumList;

}
