package com.zalvetro.crm.http.model;

public class CustomerRecordModel {

    /**
     * id : 1
     * createBy : string
     * createTime : 2018-08-20T00:00:00.000+0000
     * description : 很不错，值得考虑
     * feedback : 4
     * memberId : 1
     * project : 1
     * company : 示例公司
     * region : 华南区
     * feedbackStr : 待定
     * projectStr : 美容类（含果酸）
     * projectName : C型线
     * number : 5
     * salesName : 示例用户
     */

    public String id;
    public String createBy;
    public String createTime;
    public String description;
    /**
     * feedback and project hold codes, and feedbackStr and projectStr carry the readable text,
     * e.g. feedback 4 pairs with feedbackStr 待定.
     */
    public String feedback;
    public String memberId;
    public String project;
    public String company;
    public String region;
    public String feedbackStr;
    public String projectStr;
    public String projectName;
    public String number;
    public String salesName;
    /**
     * Not among the sample keys, so it stays null unless the response sends it.
     */
    public String icon;
}
