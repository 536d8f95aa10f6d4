/*
 * Holds one introducer agreement record in public fields with no logic. Every field is a String,
 * including ids, status and times, so numeric comparison or date arithmetic needs parsing first.
 * status is carried together with its text form statusStr, and nothing keeps the two in step.
 */
package com.zalvetro.crm.http.model;

public class IntroAgreeModel {

    public String id;
    public String introducerInfoId;
    public String introducerInfoName;
    public String receiveTime;
    public String protocolNumber;
    public String receiveBy;
    public String receiveName;
    public String region;
    public String regionId;
    public String status;
    public String statusStr;
    public String company;
    public String companyId;
    public String reasonsForInvalidation;
    public String returnTime;
    public String isHead;
    public String returnBy;
    public String returnHeadTime;
    public String enclosureUrlStr;
    public String signingTime;
    public String returnName;
    public String createTime;
    public String updateTime;
    public String createBy;
    public String updateBy;
    public String updateName;
    public String createName;
    public String leaderBy;
    public String leaderName;

}
