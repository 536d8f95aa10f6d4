/*
 * Stores one customer intention record as 39 private String fields, all set at once through the
 * constructor and then read or changed one at a time through getters and setters. No method
 * parses, validates or derives anything, so money, dates, codes and flags keep exactly the text
 * the caller supplied, and each setter changes only its own field. It is Serializable, and since
 * every field is a String the whole record can be written by Java serialization.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

public class NewRepeatTargetModel implements Serializable {
    /**
     * This field is declared ahead of the others yet passed last to the constructor. Position in
     * the parameter list, not field order, decides what a call sets.
     */
    private String storeName;

    /**
     * Returns the constructor's last argument unless setStoreName has since replaced it.
     */
    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Every parameter is a String, so swapping two arguments still compiles and silently stores
     * values in the wrong fields. Callers must follow this exact order, which ends with storeName.
     * Because this is the only constructor, a plain new NewRepeatTargetModel() does not compile.
     * Null arguments are stored as they are.
     */
    public NewRepeatTargetModel(String sId, String isNewClient, String soure, String isMarried, String isChild, String jobMsg, String yearHigitConsumption, String markMoney, String yearConsumption, String expensePattern, String hobby, String exceptionalCase, String remark, String markTime, String activityDayId, String birth, String createBy, String mId, String name, String gender, String storeId, String markRecipient, String demand, String targetMoney, String isAutonomy, String intensiveField, String taboo, String targetMoneyBig, String reportPerson, String memberPhone, String religiousBelief, String inviteTime, String customerProfile, String regionProvinceCode, String regionCityCode, String degreeOfEducation, String yearConsumptionFrequency, String customerPhotos, String storeName) {
        // Assignment order differs from parameter order but does not matter: each statement copies
        // one parameter into the field of the same name, and none reads another field.
        this.storeName=storeName;
        this.sId = sId;
        this.isNewClient = isNewClient;
        this.soure = soure;
        this.isMarried = isMarried;
        this.isChild = isChild;
        this.jobMsg = jobMsg;
        this.yearHigitConsumption = yearHigitConsumption;
        this.markMoney = markMoney;
        this.yearConsumption = yearConsumption;
        this.expensePattern = expensePattern;
        this.hobby = hobby;
        this.exceptionalCase = exceptionalCase;
        this.remark = remark;
        this.markTime = markTime;
        this.activityDayId = activityDayId;
        this.birth = birth;
        this.createBy = createBy;
        this.mId = mId;
        this.memberPhone = memberPhone;
        this.religiousBelief = religiousBelief;
        this.inviteTime = inviteTime;
        this.customerProfile = customerProfile;
        this.regionProvinceCode = regionProvinceCode;
        this.regionCityCode = regionCityCode;
        this.degreeOfEducation = degreeOfEducation;
        this.customerPhotos = customerPhotos;
        this.yearConsumptionFrequency = yearConsumptionFrequency;
        this.name = name;
        this.gender = gender;
        this.storeId = storeId;
        this.markRecipient = markRecipient;
        this.demand = demand;
        this.targetMoney = targetMoney;
        this.isAutonomy = isAutonomy;
        this.intensiveField = intensiveField;
        this.taboo = taboo;
        this.targetMoneyBig = targetMoneyBig;
        this.reportPerson = reportPerson;
    }

    /**
     * 潜客意向ID
     */
    private String sId;
    /**
     * 是否新客
     */
    private String isNewClient;
    /**
     * 投放渠道
     */
    private String soure;
    /**
     * 婚否
     */
    private String isMarried;
    /**
     * 子女
     */
    private String isChild;
    /**
     * 职位信息
     */
    private String jobMsg;
    /**
     * 前一年最高单次消费
     */
    private String yearHigitConsumption;
    /**
     * 加权消费
     */
    private String markMoney;
    /**
     * 前一年消费
     */
    private String yearConsumption;
    /**
     * 消费模式
     */
    private String expensePattern;
    /**
     * 兴趣
     */
    private String hobby;
    /**
     * 备注客户特殊情况
     */
    private String exceptionalCase;
    /**
     * 关联客户情况
     */
    private String remark;
    /**
     * 加权时间
     */
    private String markTime;
    /**
     * 活動記錄ID
     */
    private String activityDayId;
    /**
     * 出生年月
     */
    private String birth;
    /**
     * Kept as a String here, while MessageModel.FindNotify holds createBy as an int, so moving a
     * value between the two needs parsing.
     */
    private String createBy;
    /**
     * Set from the constructor's eighteenth argument and exposed through getmId and setmId.
     */
    private String mId;
    /**
     * 客戶姓名
     */
    private String name;
    /**
     * 性别
     */
    private String gender;
    /**
     * 店铺 ID
     */
    private String storeId;
    /**
     * 加权接待人
     */
    private String markRecipient;
    /**
     * 需求
     */
    private String demand;
    /**
     * 意向金额
     */
    private String targetMoney;
    /**
     * 意向签单
     */
    private String isAutonomy;
    /**
     * 专注领域
     */
    private String intensiveField;
    /**
     * 禁忌
     */
    private String taboo;
    /**
     * 意向金额
     */
    private String targetMoneyBig;
    /**
     * 汇报接待人
     */
    private String reportPerson;
    /**
     * 会员手机
     */
    private String memberPhone;
    /**
     * 宗教信仰
     */
    private String religiousBelief;
    /**
     * Passed to the constructor right after religiousBelief. No format is imposed, so it holds
     * whatever time text the caller gives.
     */
    private String inviteTime;
    /**
     * 档案图
     */
    private String customerProfile;
    /**
     * 籍贯省份
     */
    private String regionProvinceCode;
    /**
     * 籍贯市级
     */
    private String regionCityCode;
    /**
     * 文化程度
     */
    private String degreeOfEducation;
    /**
     * 档案图
     */
    private String customerPhotos;
    /**
     * 年消费次数
     */
    private String yearConsumptionFrequency;


    /**
     * The accessor pair is spelled getsId and setsId, not getSId, so reflection or bean tools that
     * match by name must use this spelling.
     */
    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    /**
     * Flags such as isNewClient, isMarried, isChild and isAutonomy are Strings, not booleans. A
     * flag can be null as well as any text, so callers compare its text rather than test a
     * boolean.
     */
    public String getIsNewClient() {
        return isNewClient;
    }

    public void setIsNewClient(String isNewClient) {
        this.isNewClient = isNewClient;
    }

    /**
     * The field and its accessors keep the spelling soure, so property lookups by name must use
     * it.
     */
    public String getSoure() {
        return soure;
    }

    public void setSoure(String soure) {
        this.soure = soure;
    }

    public String getIsMarried() {
        return isMarried;
    }

    public void setIsMarried(String isMarried) {
        this.isMarried = isMarried;
    }

    public String getIsChild() {
        return isChild;
    }

    public void setIsChild(String isChild) {
        this.isChild = isChild;
    }

    public String getJobMsg() {
        return jobMsg;
    }

    public void setJobMsg(String jobMsg) {
        this.jobMsg = jobMsg;
    }

    /**
     * Returns the text unchanged. Comparing or adding such amounts means parsing them first, and
     * parsing throws on text that is not a number.
     */
    public String getYearHigitConsumption() {
        return yearHigitConsumption;
    }

    public void setYearHigitConsumption(String yearHigitConsumption) {
        this.yearHigitConsumption = yearHigitConsumption;
    }

    /**
     * markMoney and markTime are separate fields; setting one leaves the other as it was.
     */
    public String getMarkMoney() {
        return markMoney;
    }

    public void setMarkMoney(String markMoney) {
        this.markMoney = markMoney;
    }

    public String getYearConsumption() {
        return yearConsumption;
    }

    public void setYearConsumption(String yearConsumption) {
        this.yearConsumption = yearConsumption;
    }

    public String getExpensePattern() {
        return expensePattern;
    }

    public void setExpensePattern(String expensePattern) {
        this.expensePattern = expensePattern;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getExceptionalCase() {
        return exceptionalCase;
    }

    public void setExceptionalCase(String exceptionalCase) {
        this.exceptionalCase = exceptionalCase;
    }

    /**
     * remark and exceptionalCase come from neighbouring constructor arguments (the twelfth and
     * thirteenth), where a swapped pair would go unnoticed.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMarkTime() {
        return markTime;
    }

    public void setMarkTime(String markTime) {
        this.markTime = markTime;
    }

    public String getActivityDayId() {
        return activityDayId;
    }

    public void setActivityDayId(String activityDayId) {
        this.activityDayId = activityDayId;
    }

    /**
     * The birth value is text in whatever format was supplied, so ordering or age arithmetic needs
     * the caller to parse it.
     */
    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    /**
     * Uses the same lowercase spelling as getsId; the property is mId.
     */
    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    /**
     * Returned exactly as stored, with no formatting or masking applied.
     */
    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getReligiousBelief() {
        return religiousBelief;
    }

    public void setReligiousBelief(String religiousBelief) {
        this.religiousBelief = religiousBelief;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    public String getCustomerProfile() {
        return customerProfile;
    }

    public void setCustomerProfile(String customerProfile) {
        this.customerProfile = customerProfile;
    }

    /**
     * Province and city codes are independent strings; nothing checks that the city belongs to the
     * province.
     */
    public String getRegionProvinceCode() {
        return regionProvinceCode;
    }

    public void setRegionProvinceCode(String regionProvinceCode) {
        this.regionProvinceCode = regionProvinceCode;
    }

    public String getRegionCityCode() {
        return regionCityCode;
    }

    public void setRegionCityCode(String regionCityCode) {
        this.regionCityCode = regionCityCode;
    }

    public String getDegreeOfEducation() {
        return degreeOfEducation;
    }

    public void setDegreeOfEducation(String degreeOfEducation) {
        this.degreeOfEducation = degreeOfEducation;
    }

    /**
     * customerPhotos and customerProfile are separate fields filled from different constructor
     * arguments.
     */
    public String getCustomerPhotos() {
        return customerPhotos;
    }

    public void setCustomerPhotos(String customerPhotos) {
        this.customerPhotos = customerPhotos;
    }

    /**
     * A count held as a String, so arithmetic on it needs parsing first.
     */
    public String getYearConsumptionFrequency() {
        return yearConsumptionFrequency;
    }

    public void setYearConsumptionFrequency(String yearConsumptionFrequency) {
        this.yearConsumptionFrequency = yearConsumptionFrequency;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stored as free text; no set of allowed values is enforced.
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * storeId and storeName are independent fields; changing one through its setter does not
     * update the other.
     */
    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getMarkRecipient() {
        return markRecipient;
    }

    public void setMarkRecipient(String markRecipient) {
        this.markRecipient = markRecipient;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    /**
     * targetMoney and targetMoneyBig are stored and set independently; setTargetMoney does not
     * update targetMoneyBig.
     */
    public String getTargetMoney() {
        return targetMoney;
    }

    public void setTargetMoney(String targetMoney) {
        this.targetMoney = targetMoney;
    }

    public String getIsAutonomy() {
        return isAutonomy;
    }

    public void setIsAutonomy(String isAutonomy) {
        this.isAutonomy = isAutonomy;
    }

    public String getIntensiveField() {
        return intensiveField;
    }

    public void setIntensiveField(String intensiveField) {
        this.intensiveField = intensiveField;
    }

    public String getTaboo() {
        return taboo;
    }

    public void setTaboo(String taboo) {
        this.taboo = taboo;
    }

    public String getTargetMoneyBig() {
        return targetMoneyBig;
    }

    public void setTargetMoneyBig(String targetMoneyBig) {
        this.targetMoneyBig = targetMoneyBig;
    }

    public String getReportPerson() {
        return reportPerson;
    }

    /**
     * Like every setter here, it accepts null and overwrites without checks.
     */
    public void setReportPerson(String reportPerson) {
        this.reportPerson = reportPerson;
    }
}
