package com.zalvetro.crm.http.model;

import java.io.Serializable;

/**
 * Implements Serializable. The nested ControctTimingModel implements it too, which is required,
 * because a non-serializable field makes serialization throw.
 */
public class BacklogDOListModel implements Serializable {

    /**
     * id : string
     * title : 报告
     * message : 你好
     * messageType : report
     * jobId : string
     * receiverId : string
     * isTrue : 0
     * createId : string
     * updateId : string
     * createTime : 2019-01-21T12:04:54.837Z
     * updateTime : 2019-01-21T12:04:54.837Z
     * counts : 1
     * controctTiming : {"address":"string","phone":"string","name":"string","leaderName":"string","storeId":"string","dateTime":"2019-03-13T07:04:29.611Z","counts":"string","id":"string","endDate":"2019-03-13T07:04:29.611Z","startDate":"2019-03-13T07:04:29.611Z","receiveBy":"string","isMainMarket":"string","countn":"string"}
     */

    public String id;
    public String title;
    public String message;
    public String messageType;
    public String jobId;
    public String receiverId;
    /**
     * isTrue is text such as 0, not a boolean.
     */
    public String isTrue;
    public String createId;
    public String updateId;
    public String createTime;
    public String updateTime;
    public String counts;
    /**
     * This key holds a nested object here, while CtBacklogDOListModel reads the same key as a
     * String.
     */
    public ControctTimingModel controctTiming;
}
