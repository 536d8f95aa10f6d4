/*
 * Carries one customer's profile as strings. It covers identity and type flags, the region,
 * company and store the customer belongs to, skill and activity-day links, personal and contact
 * details, spending figures, preference notes and several paired display strings. Being
 * Serializable, an instance can be written out and restored whole.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

public class CustomerSelectModel implements Serializable {


    /**
     * Every field is a public String with no initial value, so each stays null until assigned.
     */
    public  String id;
    public  String name;
    public  String memberType;
    public  String isChild;
    public  String skillId;
    public  String sId;
    public  String skId;
    public  String skillName;
    public  String activityDayId;
    public  String ages;
    public  String isMarried;
    public  String isAutonomy;
    public  String targetMoney;
    public  String inviteesTime;
    public  String jobMsg;
    public  String regionId;
    public  String regionName;
    public  String companyId;
    public  String companyName;
    public  String storeId;
    public  String storeName;
    public  String gender;
    public  String degreeOfEducation;
    public  String birth;
    public  String memberPhone;
    public  String lastMakeTime;
    public  String makeTime;
    public  String regionProvinceCode;
    public  String regionCityCode;
    public  String createBy;
    public  String createTime;
    /**
     * Money and frequency figures are strings, so they must be parsed before any arithmetic, and a
     * blank or non-numeric value has to be handled by the caller.
     */
    public  String achieveMoney; //业绩金额
    public  String markMoney;  //定金
    public  String yearConsumption; //消费金额（年）
    public  String yearConsumptionFrequency;  //消费频次（年）
    public  String yearHigitConsumption;  //年最高消费额
    public  String isMarriedStr;
    public  String intensiveField;  //聚焦领域
    public  String expensePattern; //消费模式
    public  String demand; //需求
    public  String keyInvitees; //重点客户邀约
    public  String recommendedDescription; //客户推荐说明
    public  String customerPhotos; //客户照片
    public  String customerProfile; //客户简介
    /**
     * Fields ending in Str sit beside a field with the same stem and are kept separately; setting
     * one does not update the other.
     */
    public  String degreeOfEducationStr;
    public  String regionProvinceCodeStr;
    public  String regionCityCodeStr;
    public  String isNewClient;
    public  String expensePatternStr;
    public  String customerPhotosStr;
    public  String isTargetCustomer;
    public  String remark;
    public  String exceptionalCase;  //特殊情况
    public  String hobby;  //爱好
    public  String religiousBelief;  //宗教信仰
    public  String taboo;  //禁忌
    public  String isContain;  //是否含纳入目标客户
}
