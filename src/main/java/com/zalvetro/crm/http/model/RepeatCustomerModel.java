/*
 * Holds one customer's profile in private fields, nearly all strings plus two string lists. A
 * single constructor fills every field at once, and afterwards each field is read or changed only
 * through its getter/setter pair, which does no conversion or validation. Some values appear
 * twice, once raw and once with a Str suffix, and the two copies are independent: each is stored
 * and updated on its own. The class is Serializable, so serialization succeeds only when the lists
 * actually passed in are serializable too.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;
import java.util.List;

public class RepeatCustomerModel implements Serializable {
    /**
     * Both path lists are kept as the references passed in; nothing here copies them or replaces
     * null with an empty list.
     */
    private List<String> imgPicPaths;
    private String isMarriedStr;
    private List<String> imgPaths;
    /**
     * Field names that start with one lowercase letter followed by a capital yield the accessor
     * names getsId/setsId and getmId/setmId.
     */
    private String sId;
    private String isNewClient;
    private String soure;
    /**
     * isMarried and isMarriedStr are separate fields; changing one never updates the other.
     */
    private String isMarried;
    private String isChild;
    private String jobMsg;
    private String yearHigitConsumption;
    /**
     * Money-like values such as markMoney, yearConsumption, targetMoney and targetMoneyBig are
     * plain text; no parsing, rounding or range check happens in this class.
     */
    private String markMoney;
    private String yearConsumption;
    private String expensePattern;
    private String hobby;
    private String exceptionalCase;
    private String remark;
    /**
     * Dates and times such as markTime, birth and inviteTime are also stored as text, with no
     * format enforced.
     */
    private String markTime;
    private String activityDayId;
    private String birth;
    /**
     * createBy and reportPerson are distinct fields, each set on its own.
     */
    private String createBy;
    private String mId;
    private String name;
    private String gender;
    private String storeId;
    private String markRecipient;
    private String demand;
    private String targetMoney;
    private String isAutonomy;
    private String intensiveField;
    private String taboo;
    private String targetMoneyBig;
    private String reportPerson;
    private String memberPhone;
    private String religiousBelief;
    private String inviteTime;
    private String customerProfile;
    /**
     * Province and city codes are held separately; nothing here checks that the city belongs to
     * the province.
     */
    private String regionProvinceCode;
    private String regionCityCode;
    private String degreeOfEducation;
    private String yearConsumptionFrequency;
    private String customerPhotos;
    private String expensePatternStr;

    /**
     * Returns the stored text as given; it is not derived from isMarried.
     */
    public String getIsMarriedStr() {
        return isMarriedStr;
    }

    public void setIsMarriedStr(String isMarriedStr) {
        this.isMarriedStr = isMarriedStr;
    }

    /**
     * Likewise independent of expensePattern; a caller that edits one must set the other itself if
     * both have to agree.
     */
    public String getExpensePatternStr() {
        return expensePatternStr;
    }

    public void setExpensePatternStr(String expensePatternStr) {
        this.expensePatternStr = expensePatternStr;
    }

    /**
     * Returns the live list, so additions or removals by the caller change this model's state.
     */
    public List<String> getImgPaths() {
        return imgPaths;
    }

    public void setImgPaths(List<String> imgPaths) {
        this.imgPaths = imgPaths;
    }

    /**
     * Shares its list the same way imgPaths does: the returned list is the stored reference,
     * possibly null.
     */
    public List<String> getImgPicPaths() {
        return imgPicPaths;
    }

    public void setImgPicPaths(List<String> imgPicPaths) {
        this.imgPicPaths = imgPicPaths;
    }

    /**
     * The accessor keeps the field's exact name with a lowercase s; reflection or mapping code
     * must use getsId and setsId.
     */
    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    /**
     * The only constructor, so every instance is built with all fields at once; there is no
     * no-argument form. The arguments run in a different order from the field declarations: the
     * thirty-eight profile strings come first, from sId to customerPhotos, then expensePatternStr,
     * imgPaths, imgPicPaths and isMarriedStr last. Most parameters are String, so a swapped pair
     * still compiles; match the order by name. Each argument, null included, is assigned to the
     * field of the same name.
     */
    public RepeatCustomerModel(String sId, String isNewClient, String soure, String isMarried, String isChild, String jobMsg, String yearHigitConsumption, String markMoney, String yearConsumption, String expensePattern, String hobby, String exceptionalCase, String remark, String markTime, String activityDayId, String birth, String createBy, String mId, String name, String gender, String storeId, String markRecipient, String demand, String targetMoney, String isAutonomy, String intensiveField, String taboo, String targetMoneyBig, String reportPerson, String memberPhone, String religiousBelief, String inviteTime, String customerProfile, String regionProvinceCode, String regionCityCode, String degreeOfEducation, String yearConsumptionFrequency, String customerPhotos,String expensePatternStr,List<String> imgPaths,List<String> imgPicPaths,String isMarriedStr ) {
        // Assignment order does not matter here: each line writes a distinct field and none reads
        // another.
        this.imgPicPaths = imgPicPaths;
        this.isMarriedStr = isMarriedStr;
        this.imgPaths = imgPaths;
        this.sId = sId;
        this.expensePatternStr = expensePatternStr;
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
        this.memberPhone = memberPhone;
        this.religiousBelief = religiousBelief;
        this.inviteTime = inviteTime;
        this.customerProfile = customerProfile;
        this.regionProvinceCode = regionProvinceCode;
        this.regionCityCode = regionCityCode;
        this.degreeOfEducation = degreeOfEducation;
        this.yearConsumptionFrequency = yearConsumptionFrequency;
        this.customerPhotos = customerPhotos;
    }

    /**
     * The remaining accessors all follow one pattern: the getter returns the field and the setter
     * overwrites it, accepting null.
     */
    public String getIsNewClient() {
        return isNewClient;
    }

    public void setIsNewClient(String isNewClient) {
        this.isNewClient = isNewClient;
    }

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

    public String getYearHigitConsumption() {
        return yearHigitConsumption;
    }

    public void setYearHigitConsumption(String yearHigitConsumption) {
        this.yearHigitConsumption = yearHigitConsumption;
    }

    /**
     * Hands back the raw text; arithmetic on it needs parsing, and the caller must handle null or
     * empty input.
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
     * Returns birth exactly as set; no age or date is computed here.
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
     * Named getmId with a lowercase m, mirroring the field mId.
     */
    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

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
     * targetMoney and targetMoneyBig are two independent strings; setting one leaves the other
     * unchanged.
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

    public void setReportPerson(String reportPerson) {
        this.reportPerson = reportPerson;
    }

    /**
     * Returns the phone text as stored, without formatting or validation.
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

    public String getRegionProvinceCode() {
        return regionProvinceCode;
    }

    public void setRegionProvinceCode(String regionProvinceCode) {
        this.regionProvinceCode = regionProvinceCode;
    }

    /**
     * Returns the city code only; pair it with getRegionProvinceCode when both are needed.
     */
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

    public String getYearConsumptionFrequency() {
        return yearConsumptionFrequency;
    }

    public void setYearConsumptionFrequency(String yearConsumptionFrequency) {
        this.yearConsumptionFrequency = yearConsumptionFrequency;
    }

    /**
     * customerPhotos is a single string, separate from the imgPaths and imgPicPaths lists; none of
     * them is derived from the others.
     */
    public String getCustomerPhotos() {
        return customerPhotos;
    }

    public void setCustomerPhotos(String customerPhotos) {
        this.customerPhotos = customerPhotos;
    }
}
