/*
 * One day, given as year, month, day and week strings, with the schedule entries for that day.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;
import java.util.List;

public class ScheduleDetailSchedulesModel implements Serializable {

    public String year;
    public String month;
    public String day;
    public String week;
    public List<ScheduleDOListModel> scheduleDOList;
}
