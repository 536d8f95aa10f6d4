/*
 * Serializable store record close to VisitDetailsModel in which every field is a String; unlike
 * that class, imagesArray here is a single String rather than a list, so code written for the list
 * cannot be shared between them. A field that was never set holds null.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

public class VisitModel implements Serializable {

    /**
     * id is text here, while StorefrontInfo holds its id as an int.
     */
    public String id;
    public String name;
    public String shopFloor;
    public String company;
    public String companyId;
    public String status;
    public String address;
    public String cityCode;
    public String shortName; // 店铺简称
    public String salesName; // 业务员名称
    public String projectId;
    public String regionId;
    public String level;
    public String levelId;
    public String leastConsume;
    public String businessTimes;
    public String leaderName;
    public String phone;
    public String weChat;
    public String storeType;
    public String resultsMonth;
    /**
     * isHidePhone holds its code as text, so checks compare against strings rather than ints.
     */
    public String isHidePhone; //  0 未隐藏  1隐藏
    public String leaderPhoneTwo;
    public String storeArea;
    public String storeAreaStr;
    public String landline;
    public String busLine; // 公交路线
    public String identityNumber;
    public String trafficDay;
    public String trafficDayStr;
    public String trafficMonth;
    public String trafficMonthStr;
    public String resultsTarget; // 成绩
    public String resultsYear;
    public String resultsYearStr;
    public String businessTimesStr;
    public String worshipType;
    public String worshipTypeStr;
    public String worshipTypeId;
    public String worshipTypeName;
    public String storeParentBy;
    public String landlineTelephone;
    public String mainProject; // 主营项目
    public String codeStr;
    public String provinceCode;
    public String province;
    public String city;
    public String region;
    public String districtCode;
    public String consume;  //最低消费兑金额
    public String positionSsess;
    public String positionSsessId;
    public String embroideredLeader;  // 店铺联系人
    public String embroideredLeaderPhone;
    public String locationAddress; // 定位地址
    public String longitudeAndLatitude;
    public String resultsMonthStr;
    public String contractId;
    public String contractNo;
    public String reason;

    public String consumeId;
    public String recordDate;
    public String embroideredLeaderDuties;

    /**
     * help, bossWorkFlag and otherActivity keep their 1/2 codes as text; StorefrontInfo holds the
     * last two as ints, so values passed between the types need converting.
     */
    public String help; //是否需要协助找店 是：1、否：2
    public String bossWorkFlag; //老板是否在店工作 是：1、否：2
    public String otherActivity; //是否有其他活动 是：1、否：2

    public String otherActivityDesc;
    public String otherActivityEndDate;
    public String createBy;
    public String createName;
    public String createTime;
    public String updateTime;

    public String posUse;

    public String posUseStr;

    /**
     * chainFlag keeps its codes as text here but is an int in StorefrontInfo.
     */
    public String chainFlag; // 1是加盟商，2是直营

    public String project;
    public String skillBy;
    public String trainBy;
    public String trainDate;
    public String trainName;
    public String salesBy;
    public String isWorship;
    public String notWorship;
    public String notWorshipBy;
    public String notWorshipTime;

    public String operaBy;
    public String operaName;
    public String marketBy;
    public String market;
    public String isMarkets;

    public String skillName;
    public String marketName;   ///外部展示做区分
    public String marketNames;    ///外部展示做区分

    public String staffNum; // 员工
    public String staffNumStr;
    public String staffRemark;
    public String startNum; // 会员有效起始点数
    public String storeNum;

    public String reamrk;//拓客标记

    /**
     * images and imagesArray are both Strings with no link between them in this class.
     */
    public String images;
    public String imagesArray;

    public String activityDate;
    public String activityLastTime;
    public String activityNumber;
    public String proposer;
    /**
     * startDate, endDate, reStartDate and reEndDate are four independent text fields; nothing here
     * orders them or checks them against one another.
     */
    public String startDate;
    public String endDate;
    public String reStartDate;
    public String reEndDate;
    public String postponeCause;
    public String isUrgent;

    /**
     * otherPartner is text here, unlike the int of the same name in StorefrontInfo.
     */
    public String otherPartner;
    public String partnerName;//    	合作伙伴	竞争对手合作伙伴
    public String partnerType;//    	合作伙伴类型	竞争对手合作伙伴
    public String partnerDefect;//    	不足之处	竞争对手合作伙伴
    public String partnerAmount;//    	地面单位


    /**
     * The protect fields and protectTime are plain text with no defaults, so a record without
     * protection data holds null in each.
     */
    public String protectCompanyName;
    public String protectAccounts;
    public String protectPerson;
    public String protectPersonPhone;
    public String protectTime;

    public String rankShopName;
    public String rankShopTime;

    public String worshipTime;

}
