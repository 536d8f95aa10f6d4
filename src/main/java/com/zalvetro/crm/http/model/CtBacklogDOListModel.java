package com.zalvetro.crm.http.model;

/**
 * Not Serializable, unlike BacklogDOListModel.
 */
public class CtBacklogDOListModel {

    /**
     * id : string
     * title : string
     * message : string
     * messageType : string
     * jobId : string
     * receiverId : string
     * isTrue : string
     * createId : string
     * updateId : string
     * createTime : 2019-03-08T10:35:49.700Z
     * updateTime : 2019-03-08T10:35:49.700Z
     * counts : string
     * controctTiming : {}
     */

    public String id;
    public String title;
    public String message;
    public String messageType;
    public String jobId;
    public String receiverId;
    public String isTrue;
    public String createId;
    public String updateId;
    public String createTime;
    public String updateTime;
    public String counts;
    /**
     * A String here, while BacklogDOListModel maps the same key to ControctTimingModel, so the two
     * classes are not interchangeable.
     */
    public String controctTiming;
}
