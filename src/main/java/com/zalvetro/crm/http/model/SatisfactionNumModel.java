package com.zalvetro.crm.http.model;

// 客户满意度查询
public class SatisfactionNumModel {
    // 已反馈
    public String feedbackAlready;
    // 待调查
    public String pendingInvestigation;
    // 调查中
    public String inTheSurvey;
}
