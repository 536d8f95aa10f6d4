/*
 * Mutable bean for one schedule entry, where each field keeps its Java default (null or 0) until a
 * setter runs. Because it is Serializable, an instance can travel whole in an Intent extra or
 * Bundle. Getters and setters only copy values and do no checks.
 */
package com.zalvetro.crm.util.claendar;

import java.io.Serializable;

/** A schedule entry as AddScheduleActivity collects it for the device calendar and the server. */
public class Schedule implements Serializable {
    private String id;
    /**
     * alertTime and endTimeMill are numeric and separate from the string startTime, endTime and
     * date fields below; nothing here keeps the two forms consistent.
     */
    private long alertTime;
    private long endTimeMill;
    private String repeatId;
    /**
     * repeatMode and repeatId are stored independently, so setting one does not change the other.
     */
    private int repeatMode;
    private int remindId;
    /**
     * An int flag rather than a boolean; values are not checked, so any int is stored.
     */
    private int allDay;
    private String title;
    private String remark;
    private String startTime;
    private String endTime;
    private String date;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public long getAlertTime() { return alertTime; }
    public void setAlertTime(long alertTime) { this.alertTime = alertTime; }
    public long getEndTimeMill() { return endTimeMill; }
    public void setEndTimeMill(long endTimeMill) { this.endTimeMill = endTimeMill; }
    public String getRepeatId() { return repeatId; }
    public void setRepeatId(String repeatId) { this.repeatId = repeatId; }
    public int getRepeatMode() { return repeatMode; }
    public void setRepeatMode(int repeatMode) { this.repeatMode = repeatMode; }
    public int getRemindId() { return remindId; }
    public void setRemindId(int remindId) { this.remindId = remindId; }
    public int getAllDay() { return allDay; }
    public void setAllDay(int allDay) { this.allDay = allDay; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
}
