/*
 * Pairs a notify count string with a list of SchedulesModel entries.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class NotifyNumModel {

    public String notifyNum;
    public List<SchedulesModel> scheduleList;

}
