/*
 * Holds a notify count as text and a list of per-day schedule groups.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ScheuleViewDetailModel {

    public String notifyNum;
    public List<ScheduleDetailSchedulesModel> schedules;
}
