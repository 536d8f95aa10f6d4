/*
 * Holds one store activity entry for a home page list as public fields with no logic. Some
 * attributes come as an int plus a text form, such as storeStatus with storeStatusStr and levelId
 * with level, and the class does not keep each pair consistent. Fields from activityNumber onward
 * are all Strings, even those holding ids or flags.
 */
package com.zalvetro.crm.http.model;

public class HomePageAgentActivityStageDataModel {

    public int id;
    public int storeId;
    public String storeName;
    public int status;
    public int storeStatus;
    public String storeStatusStr;
    public String level;
    public int levelId;
    public String name;
    public String phone;
    public String company;
    public String address;
    public String addressHide;
    public String locationAddress;
    public int storeNum;
    public int trainBy;
    public String trainName;
    public String embroideredLeader;
    public String embroideredLeaderDuties;
    public String embroideredLeaderPhone;
    public int chainFlag;
    public int skillBy;
    public String skillName;
    public int sellId;
    public String sellName;
    public int salesBy;
    public String salesName;
    public int regionId;
    public String region;
    public String provinceCode;
    public String cityCode;
    public String isEditNewStore;
    public String project;
    public String startDate;
    public int companyId;
    //-----------开始活动
    public String activityNumber;//活动场次
    public String oneAddress;//一地址
    public String oneDate;//一日期
    public String activityLastTime;//活动结束时间
    public String activityDayId;//会话id
    public String storeFeedBackId;//店面反馈id
    public String activityAddress;//活动地址
    //---------------------
    //------------客户对接人可见字段-------
    public String leaderName;//客户对接人
    public String marketName;//市场
    public String isHidePhone;//是否放回可见字段1可见，2不可见
    public String isNewActivity;//活动结束以后可见等于1可用"
}
