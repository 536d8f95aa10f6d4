/*
 * Serializable store detail record in which every scalar field is a String, including codes and
 * flags such as chainFlag, posUse and otherActivity that StorefrontIntroducerModel.StorefrontInfo
 * holds as ints. Images appear twice, as the images text and the imagesArray list, and nothing
 * here converts between them. A field that was never set holds null.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;
import java.util.List;

public class VisitDetailsModel implements Serializable {
    public String id;
    /**
     * isUrgent keeps its two codes as text, so a check must compare against "2", not the int 2.
     */
    public String isUrgent;//    是否紧急(1否，2是)
    public String storeType;//    		店铺类型
    public String proposer;//    		申请人
    public String storeNum;//            店铺数量
    public String resultsYear;//    年业绩(元)
    public String recordDate;//    	入账日期
    public String leaderName;//    		负责人

    /**
     * 开张日期   startDate
     * 退店日期  endDate
     */
    public String startDate;//       开张日期	 startDate		yyyy-MM-dd
    public String endDate;//        退店日期	 endDate	   	yyyy-MM-dd

    public String level;//    		等级
    /**
     * consume and leastConsume near the end of the class are separate fields; neither is filled
     * from the other here.
     */
    public String consume;//    		最低消费   leastConsume

    public String resultsMonthStr;//    		月业绩
    public String trafficMonthStr;//    		月客流
    public String trafficDayStr;//    		日客流
    public String businessTimesStr;//    	分润
    public String trainBy;//    	    培资老师id
    public String trainName;//    	    培资老师  ＋ 推荐人
    public String trainDate;//    	     签约时间
    public String operaBy;//    	          运营老师id
    public String operaName;//    		运营老师
    public String marketBy;//    	     市场老师id  +   检站老师
    public String marketName;//    		  市场老师
    public String salesBy;//    	         业务id
    public String salesName;//    		   业务员
    public String skillBy;//    	         技术老师id
    public String skillName;//    		   技术老师  + 维护老师
    public String mainProject;//    	         主要项目      项目
    public String positionSsess;//    	        位置
    public String identityNumber;//    	 		身份证号
    public String company;//    			公司
    public String shortName;//    		店铺简称  shopName
    public String name;//    			店铺名称
    public String longitudeAndLatitude;//    	经纬度
    public String landline;//    			固定电话
    public String phone;//    			联系电话

    public String leaderPhoneTwo;//    		负责人电话

    public String status;//    		店铺状态
    public String reason;//    		退店原因
    public String weChat;//    			微信号
    public String landlineTelephone;//    	座机号
    public String address;//    			地址
    public String activityLastTime;//    	活动时常
    public String activityDate;//    	活动日
    public String activityNumber;//    	活动人数
    public String busLine;//    			公交路线

    public String staffNum;//    		员工人数  staffNum
    public String staffRemark;//    		员工备注  staffRemark
    public String embroideredLeader;//    			负责人
    public String embroideredLeaderPhone;//    		联系电话
    /**
     * otherPartner and partnerType are Strings here but ints in StorefrontInfo.
     */
    public String otherPartner;//    			是否有其他合作伙伴
    public String partnerName;//    			合作伙伴名称
    public String partnerType;//    			合作伙伴类型
    public String startNum;//    			会员有效起始点数
    /**
     * Because posUse is text here, its codes are held as "1" or "2", while StorefrontInfo holds
     * the field of the same name as an int.
     */
    public String posUse;//    		是否使用pos机 1不需要，2需要
    public String reamrk;//                  其他备注
    public String createTime;//              创建时间
    public String updateTime;
    public String staffNumStr;
    public String marketNames;//              市场老师名单
    public String createBy;
    public String createName;
    public String isMarkets;
    public String consumeId;
    public String levelId;
    public String worshipTypeStr;
    public String worshipTypeId;
    public String bossWorkFlag;
    public String posUseStr;
    public String otherActivity;
    public String otherActivityDesc;
    public String otherActivityEndDate;
    public String codeStr;
    public String isHidePhone;
    /**
     * chainFlag and bossWorkFlag are Strings here, though StorefrontInfo holds both as ints, so
     * copying between the two types needs parsing.
     */
    public String chainFlag;
    public String isWorship;
    public String storeArea;
    public String storeAreaStr;
    public String help;//是否需要协助找店 是：1、否：2
    public String rankShopTime;
    public String rankShopName;
    public String shareTime;
    public String shareReason;
    public String shareRegionId;
    public String shareCompanyId;
    public String sharePerson;
    public String shareRegionName;
    public String shareCompanyName;
    public String sonId;
    public String postponeCause;
    public String protectTime;

    public String notWorship;
    public String notWorshipBy;
    public String notWorshipTime;

    /**
     * images and imagesArray are independent; setting one leaves the other as it was.
     */
    public String images;
    public List<String> imagesArray;

    public String contractId;
    public String projectId;
    public String regionId;

    public String contractNo;
    public String project;
    public String region;
    public String province;
    public String provinceCode;
    public String city;
    public String cityCode;
    public String districtCode;
    public String locationAddress;
    public String companyId;
    public String storeParentBy;
    public String businessTimes;
    public String leastConsume;
    public String embroideredLeaderDuties;
    public String positionSsessId;
    /**
     * market is a single String here, while StorefrontInfo holds market as a MarketTeacherModel
     * array.
     */
    public String market;
    public String partnerAmount;
    public String partnerDefect;
    public String resultsMonth;
    public String resultsTarget;
    public String resultsYearStr;
    public String trafficDay;
    public String trafficMonth;
    public String worshipType;
    public String worshipTime;
    /**
     * reStartDate and reEndDate are separate from startDate and endDate above, so changing one
     * pair does not touch the other.
     */
    public String reStartDate;
    public String reEndDate;
    public String isProtect;
    public String isShare;
    public String protectAccounts;
    public String protectCompanyName;
    public String protectPerson;
    public String protectPersonPhone;

}
