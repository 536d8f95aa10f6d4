/*
 * Serializable member update record whose fields are all strings, mixing profile, invitation and
 * deal data. Coded fields come with Str twins, such as soure and soureStr or customerProfile and
 * customerProfileStr, and targetMoney sits beside targetMoneyBig. Each of these is a separate
 * field, and nothing here keeps a pair consistent.
 */
package com.zalvetro.crm.http.resp;

import java.io.Serializable;

public class UpdateMemberInfoResp implements Serializable{

    public String jobMsg;
    public String yearHigitConsumption;
    public String isChild;
    public String markTime;
    public String yearConsumptionFrequency;
    public String gender;
    public String isAutonomy;
    public String expensePatternStr;
    public String achieveMoney;
    public String degreeOfEducation;
    public String degreeOfEducationStr;
    public String regionCityCode;
    public String storeId;
    public String yearConsumption;
    public String storeName;
    public String remark;
    public String regionProvinceCode;
    public String isNewClient;
    public String id;
    public String memberId;
    public String hobby;
    public String customerPhotos;
    public String regionProvinceCodeStr;
    public String name;
    public String intensiveField;
    public String inviteTime;
    public String religiousBelief;
    public String soureStr;
    public String demand;
    public String birth;
    public String customerPhotosStr;
    public String taboo;
    public String regionCityCodeStr;
    public String isMarriedStr;
    public String isMarried;
    public String soure;
    public String reportPerson;
    public String memberPhone;
    public String expensePattern;
    public String exceptionalCase;
    public String customerProfile;
    public String customerProfileStr;
    public String targetMoney;
    public String targetMoneyBig;
    public String markMoney;

    public String markRecipient;
}
