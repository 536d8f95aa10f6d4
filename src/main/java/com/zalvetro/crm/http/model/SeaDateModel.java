package com.zalvetro.crm.http.model;

import java.io.Serializable;

/**
 * Serializable, and every field is a String, so returnNum stays text and times such as receiveTime
 * are not parsed.
 */
public class SeaDateModel implements Serializable {
    public String id;
    public String storeId;  //门店id
    public String storeName;  //门店名称
    public String level;  //门店当前级别
    public String title;  //标题
    public String seaNo;  //海编号
    public String seaId;  //海id
    public String seaName;  //海名称
    public String receiveBy;  //点击领取人
    public String returnBy;  //退单人
    public String receiveTime;  //领取时间
    public String returnTime;  //退单时间
    public String returnNum;  //退单次数
    public String returnCause;  //退单原因说明
    public String returnCauseCode; //退单原因
    public String status;  //领取状态
    public String receiveLevel;  //领取是级别
    public String receiveCompany;  //门店所属公司
    public String receiveRegion;  //门店所属区域
    public String createTime;  //门店创建时间
}
