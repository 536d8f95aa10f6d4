/*
 * Flat data record that ties an activity, a store and an archive to money amounts, proportions,
 * receipts and detail URLs, nearly all held as Strings.
 */
package com.zalvetro.crm.http.model;

public class ReviewModel {
    /**
     * Starts as an empty string, not null, as do cardFee and cardFeeBearer; every other String
     * field starts null.
     */
    public String id ="";
    public String activityId;//活动id
    public String storeId;//门店id
    public String storeArchivesId;//档案id
    public String divideAmount;//分成金额
    public String phone;//手机号码
    public String sponsor;//发起人
    public String packbackAmount;//垫款金额
    /**
     * The only primitive field here, so it reads 0 when never set.
     */
    public int packback;//是否垫款
    public String activityDate;//活动时间
    public String bothReward;//双方受益
    public String ownReward;
    public String otherProportion;
    public String ourProportion;
    public String technicalDetail;
    public String showCardFee;

    public String deleted;//是否禁用
    public String technicalDetailUrl;
    public String updateBy;
    public String unpaidAchievement;//未上缴金额
    public String companyReceipt;//公司小票
    public String storeReceipt;//门店小票
    public String totalAchievement;
    public String cardFee = "";
    public String cardFeeBearer = "";//卡费承担方
    public String sponsorName;
    public String storeName;
    public String showTechnicalDetailUrl;
}
