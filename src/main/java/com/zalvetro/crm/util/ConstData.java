package com.zalvetro.crm.util;

/** Labels of the schedule's repeat and reminder choices, indexed by the ids the screens return. */
public class ConstData {
    public static final String[] REPEATSTR = {"不重复", "每天", "每周", "每月", "每年"};
    /** Days of a custom repeat, 0 = Sunday. */
    public static final String[] CUSTOMREPEATSTR = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /** Ids 1..6 are 5, 10, 15, 30, 60 and 180 minutes before (AddScheduleActivity.getReminder). */
    public static final String[] REMINDERSTR = {"不提醒", "提前5分钟", "提前10分钟", "提前15分钟", "提前30分钟", "提前1小时", "提前3小时"};
}
