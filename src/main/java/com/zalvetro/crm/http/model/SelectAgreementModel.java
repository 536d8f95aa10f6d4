package com.zalvetro.crm.http.model;

public class SelectAgreementModel {
    public String id;
    public String introducerInfoId; // 介绍人id
    public String protocolNumber; // 协议编号
    public String statusStr; // 状态
    public String status; // 状态(数字)
    public String isHead; // 是否需要总部审核
    public String returnTime; // 员工退回时间
    public String returnHeadTime; // 总部退回时间
    public String signingTime; // 签约时间
    public String leaderBy;
    public String returnBy;
    /**
     * receiveBy alone is a boxed Integer. It may be null, and unboxing a null value throws
     * NullPointerException.
     */
    public Integer receiveBy;
    public String receiveTime; // 收回时间
    public String createBy; // 创建人
    public String createTime; // 创建时间
    public String updateBy; // 更新人
    public String updateTime; // 更新时间
    public String reasonsForInvalidation; // 作废原因
    public String enclosureUrl; // 附件
}
