/*
 * Member service record for one activity day, with body and face state, old and new brow, eye and
 * lip types, colors, payment and deal details. Every field is a string, so amounts such as
 * targetMoney, achieveMoney, markMoney and money need parsing before any calculation. Flags such
 * as isRepair and isNeedle are text as well.
 */
package com.zalvetro.crm.http.resp;

public class MemberServiceResp {

    public String activityDayId;
    public String soure;
    public String bodyStatus;
    public String browNewType;
    public String eyeNewType;
    public String operationItems;
    public String areaManage;
    public String eyeOldType;
    public String orderNumber;
    public String isRepair;
    public String id;
    public String lipOldType;
    public String posNumber;
    public String faceStatus;
    public String lipNewType;
    public String eyelinerColor;
    public String mouthColor;
    public String eyebrowConcentration;
    public String memberId;
    public String browOldType;
    public String eyebrowColor;
    public String status;
    public String storeId;
    public String skillId;

    public String designId;
    public String exceptionalCase;

    public String payType;
    public String isNeedle;
    public String memberName;

    public String targetMoney;
    public String achieveMoney;
    public String memberNumber;
    public String demand;
    public String markMoney;
    public String markTime;//成交预估时间
    public String markRecipient;//收款人
    public String salesCommunicationDetail;//销售沟通详情
    public String money;//成交金额
    public String communicationDetail;//销售沟通详情
    public String memberSuggest;
    public String skillSuggest;
}
