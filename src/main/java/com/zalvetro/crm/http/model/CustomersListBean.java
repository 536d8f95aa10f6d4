package com.zalvetro.crm.http.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Transaction row for one customer. Every String field starts as "" rather than null, so it can be
 * read or concatenated without a null check. posList has no initializer and starts null.
 */
public class CustomersListBean implements Serializable {
    public String customerId = "";    //客户ID
    public String serviceId = "";  //服务ID
    public String customerName = "";  //客户名字
    public String activityId = "";  //活动ID
    public String achievement = "";  //消耗
    public String actualAchievement = "";  //实际成交金额
    public String oddNumber = "";  //单号
    public String payType = "";  //赠送 0/欠款 1/现金 2/POS 3/银现 4
    public String arrears = "";  //欠款
    public String project = "";  //项目ID
    public String transactionDate = "";  //交易时间
    public String operationName = "";  //操作人名字
    public String paymentWay = "";    //支付方式
    public String payTypeStr = "";  //支付方式类型
    public String statusStr = "";  //状态
    public String skstatus = ""; //赠送amye
    public String msstatus = ""; //补礼 0/退款 1/升级/2
    public String isChoose = ""; //POS是否选择
    public String mrsType = ""; //POS是否选择（"1"：打赏，"2"：小费）
    public String yhqType = ""; //优惠券类型（"1"：代金劵，"2"：折扣劵）
    public String dwjType = ""; //等位劵类型（"1"：2小时，"2"：4小时）
    public String mrsValue = ""; //打赏 小费
    public String yhqValue = ""; //优惠券
    public String dwjValue = ""; //等位券
    public String mrsJlse = ""; //打赏 小费
    public String yhqJlse = ""; //优惠券
    public String dwjJlse = ""; //等位券
    public String skillId = ""; //skillId
    public String showCardFee = ""; //显卡费
    public String szjl = ""; //vip卡
    public String arrearsBearer = ""; //欠款承担方
    public String companyAchievement = ""; //公司成交金额
    public String storeAchievement = ""; //门店成交金额
    public String complementaryColorProject = ""; //补色项目
    public String skId = ""; //技术
    /**
     * itemPosition and checkType have no response key in the sample and start at 0, which the note
     * below ties to the animation state.
     */
    public int itemPosition; //位置
    public int checkType;    //类型
    //  0为动画，1为加载中一场，-1为删除举动画
    public boolean isDeal;

    public List<PosList> posList;

    public static class PosList implements Serializable {
        public int id;    //id
        public int skillFeedbackId;    //id
        /**
         * posAmount is BigDecimal and starts null, while the string fields of PosList start as "".
         */
        public BigDecimal posAmount;    //金额
        public String posTerminalNumber = "";  //pos号
        public String payType = "";  //支付方式
        public String posSwipeTime = "";  //时间

    }
}
