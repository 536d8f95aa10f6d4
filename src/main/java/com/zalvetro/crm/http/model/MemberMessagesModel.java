package com.zalvetro.crm.http.model;

/**
 * count is text (sample 1), and date carries no year (02-28).
 */
public class MemberMessagesModel {

    /**
     * date : 02-28
     * count : 1
     */

    public String date;//": "当月日期",
    public String count;//": 0 //当前显示有哪些顾客

}
