package com.zalvetro.crm.http.model;

//回访详情
public class ReturnVisitDetailsModel {
    /**
     * Every field is a String, including ids and grades, so all start null.
     */
    public String id;
    public String saleName;//业务经理
    public String complainant;//投诉人
    public String customerName;//客户名称
    public String customerSatisfaction;//客户满意度
    public String respondentCompany;//被投诉公司
    public String feedbackDescription;//反馈描述
    public String typesOfComplaints;//投诉类型
    public String questionType;//问题类别
    public String respondentRegion;//被投诉区域
    public String rulesType;//规则分类
    public String isCustomerOmplaint;//是否不接客客诉
    public String customerOmplaintGrade;//客诉等级
    public String respondentId;//被投诉人id
    public String respondentName;//被投诉人
    public String storeId;
    public String storeName;

    public String region;
    public String company;
    public String marketName;
    public String storeCreateName;

    public String handlerName;//处理人
    public String channelForFilingComplaints;//投诉渠道
    public String handlerResult;//处理结果
    public String handlerId;//处理人


    /**
     * Most Str fields below pair with a same-named field above that lacks the suffix.
     * proposalTypeStr and customerOmplaintTypeStr have no such partner.
     */
    public String customerSatisfactionStr;//客户满意度
    public String proposalTypeStr;//建议/表扬与投诉分类
    public String questionTypeStr;//问题类别
    public String satisfactionStr;//对业务经理的满意度
    public String customerOmplaintGradeStr;//客诉等级
    public String typesOfComplaintsStr;//投诉类型说明
    public String handlerResultStr;//处理结果说明
    public String rulesTypeStr;//规则分类说明
    public String customerOmplaintTypeStr;//客诉类型说明
    public String channelForFilingComplaintsStr;//投诉渠道说明
    public String satisfaction;//满意度

}
