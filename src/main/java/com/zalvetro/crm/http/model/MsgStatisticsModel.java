/*
 * Pairs a title, content text and date with a list of NotifyLogTwoListModel entries.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class MsgStatisticsModel {
    public String title;
    public String cont;
    public String createDate;
    public List<NotifyLogTwoListModel> notifyLogTwoList;

}
