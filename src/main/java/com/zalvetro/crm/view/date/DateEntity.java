/*
 * Plain mutable holder for one calendar day, with its millisecond value, weekday name and index,
 * date strings, a today flag and a lunar label.
 */
package com.zalvetro.crm.view.date;

public class DateEntity {

    public long million;//毫秒值

    public String weekName;//星期

    public int weekNum;//本周的第几天--1，2，3，4，5，6，7

    public String date;//日期

    public boolean isToday;//是否是当天

    public String day;//2018-07-05

    public String luna;//农历

    @Override
    public String toString() {
        return "DateEntity{" +
                "million=" + million +
                ", weekName='" + weekName + '\'' +
                ", weekNum=" + weekNum +
                ", date='" + date + '\'' +
                ", isToday=" + isToday +
                ", day='" + day + '\'' +
                ", luna='" + luna + '\'' +
                '}';
    }
}
