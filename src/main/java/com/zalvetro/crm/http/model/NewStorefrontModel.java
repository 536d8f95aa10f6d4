package com.zalvetro.crm.http.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every String starts as an empty string instead of null, so an unset field reads as empty; test
 * it with isEmpty rather than against null. Several flag fields, such as bossWorkFlagValue and
 * chainFlagValue, default to "100", and role and offerRestFalg default to "101", so these are
 * never empty even when untouched. market is a fixed two-slot array whose slots start null, so
 * each MarketTeacherModel must be assigned before its fields are used.
 */
public class NewStorefrontModel implements Serializable {
    // 新增店面 id
    public String id = "";
    public String createBy = "";
    public String iid = "";
    public String mid = "";
    // 店铺名称
    public String name = "";
    //店面级别（1，2，3）
    public String level = "";
    // 店面级别
    public String levelValue = "";
    // 地址
    public String dm_address = "";
    // 省份
    public String provinceCode = "";
    // 城市
    public String cityCode = "";
    // 详细地址
    public String address = "";
    // 公交路线
    public String busLine = "";
    // 照片
    public List<String> files = new ArrayList<>();
    /**
     * images is a separate String from the files list, so filling one does not fill the other.
     */
    public String images = "";
    // 店面负责人
    public String leaderName = "";
    // 手机号码
    public String phone = "";
    // 固定电话
    public String landline = "";
    // 营业时间
    public String businessTimes = "";
    // 营业时间
    public String businessTimesValue = "";
    // 店面面积
    public String storeArea = "";
    // 店面面积
    public String storeAreaValue = "";
    // 店面负责人手机
    public String leaderPhoneTwo = "";
    // 支持员数量
    public String staffNum = "";
    // 支持员数量
    public String staffNumValue = "";
    // 是否兼任/占股
    public String bossWorkFlagValue = "100";
    // 上月业绩
    public String resultsMonth = "";
    // 上月业绩
    public String resultsMonthValue = "";
    // 上年业绩
    public String resultsYear = "";
    // 上年业绩
    public String resultsYearValue = "";
    // 是否有加盟店名字
    public String chainFlagValue = "100";
    // 开启多少家门店
    public String storeNum = "";
    // 是否从 0 开始
    public String startNum = "";
    // 每天平均客流量
    public String trafficDay = "";
    // 每天平均客流量
    public String trafficDayValue = "";
    // 月平均开发新客量
    public String trafficMonth = "";
    // 月平均开发新客量
    public String trafficMonthValue = "";
    // 公司期望最低消费次数
    public String leastConsume = "";
    // 培训时间计划
    public String training_time = "";
    // 希望活动开展时间
    public String ac_time = "";
    // 希望达成（月营业额）
    public String resultsTarget = "";
    // 期望市场定位
    public String positionSsess = "";
    // 期望市场定位
    public String positionSsessValue = "";
    // 是否有合作商家名字
    public String otherPartnerValue = "100";
    // 合作商家类别(0 异业，1异店)
    public String partnerTypeValue = "100";
    // 合作店名
    public String partnerName = "";
    // 合作金额
    public String partnerAmount = "";
    // 合作缺陷
    public String partnerDefect = "";
    // 需要的帮助
    public String help = "";
    // 是否有其他活动名字
    public String otherActivityValue = "100";
    // 其他活动描述
    public String otherActivityDesc = "";
    // 其他活动结束时间
    public String otherActivityEndDate = "";
    // 定金/首次消费
    public String consume = "";
    // 定金/首次消费
    public String consumeValue = "";
    // 合同编号
    public String contractId = "";
    // 合同编号
    public String contractNo = "";

    // POS机使用费
    public String posUseValue = "";
    /**
     * Each of these pairs keeps a plain field and a ...Value field side by side. They are
     * independent strings, so updating one does not update the other.
     */
    public String posUse = "";
    // 充值卡比例
    public String cardScaleValue = "";
    public String cardScale = "";
    // 会员卡比例
    public String cardPointsValue = "";
    public String cardPoints = "";
    // 支付宝微信
    public String payWayValue = "";
    public String payWay = "";

    // 比例A
    public String divideScaleA = "";
    // 比例B
    public String divideScaleB = "";
    //  比例C
    public String divideScaleStr = "";
    // 交易明细凭证（pos单以及现金交易记录本）
    public String coupons = "";
    // 是否提供的哥
    public String offerTaxiFalg = "";
    // 是否享有公司休假
    public String offerRestFalg = "101";
    // 备注
    public String remark = "";
    // 联系人备注
    public String mremark = "";
    // 银行開戶賬號
    public String maccount = "";
    // 开户银行
    public String mopenBank = "";
    // 银行卡
    public String mbankCard = "";
    // 银行開戶賬號
    public String maccounts = "";
    // 开户银行
    public String mopenBanks = "";
    // 银行卡
    public String mbankCards = "";
    /**
     * 签约联系人信息
     */
    // 姓名
    public String iname = "";
    // 身份证
    public String identityNumber = "";
    // 职务
    public String position = "";
    // 手机
    public String iphone = "";
    // 性别
    public String sex = "";
    // 角色
    public String role = "101";
    // 签约联系人备注
    public String relationRemarkValue = "";
    /**
     * relationRemark is independent of relationRemarkValue, and neither is derived from the other.
     */
    public String relationRemark = "";

    // 与店铺的关系
    public String relationStoreValue = "";
    public String relationStore = "";

    // 银行開戶賬號
    public String iaccount = "";
    // 开户银行
    public String iopenBank = "";
    // 银行卡
    public String ibankCard = "";

    /**
     * 合同信息
     */
    //合同编号
    public String protocolNumber = "";

    //合同期数
    public String paymentTerm = "";

    //市场介绍人
    public String marketBy = "";

    //市场介绍人姓名
    public String marketName = "";

    //每期缴纳金额
    public String paymentTermValue = "";
    //续签提醒
    public String remind = "";

    //是否为介绍人
    public String introducerFlag = "100";

    //所属市场
    public String isMarkets = "100";

    /**
     * 包装提成人
     */
    //所属公司
    public String company = "";
    //开始时间
    public String startDate = "";
    //结束时间
    public String endDate = "";
    //包装提成公司
    public String companyName = "";
    //保护公司
    public String protectCompanyName = "";
    //申请人
    public String proposer = "";
    //申请人手机号
    public String protectPersonPhone = "";
    /**
     * protectAccounts and protectPerson have no description, and both start empty like every other
     * String here.
     */
    public String protectAccounts = "";
    public String protectPerson = "";

    /**
     * 股权分配
     */
    public MarketTeacherModel[] market = new MarketTeacherModel[2];

    /**
     * 店铺能返比例和营业时间
     */
    // 奖励比例
    public String storeReward = "";
    // 商家优惠奖励
    public String storePrize = "";
    /**
     *  存储店铺第三期签约在卡
     */
    // 银行開戶賬號
    public String maccountThree = "";
    // 开户银行
    public String mopenBankThree = "";
    // 银行卡
    public String mbankCardThree = "";
    // 存储店铺收款方式
    public String isStoreReceivable = "";
    // 存储店铺开户名称
    public String storeAccountName = "";
    // 存储店铺存款银行
    public String storeBankDeposit = "";
    // 存储店铺银行卡号
    public String storeBankCard = "";
    //创建人
    public String createName = "";
    //续签联系方式
    public String renewal_contact = "";
    // 续签联系方式开始日期
    public String renewal_contactStart = "";
    // 续签联系方式结束日期
    public String renewal_contactEnd = "";
    //具体地址
    public String address_location = "";
    //经纬度
    public String longitudeAndLatitude = "";
    //介绍人姓名
    public String introducerBy = "";
    // 合同年限
    public String contractTimeNum = "";
    // 到店方式
    public String visitStoreWay = "";
    // 店铺能力值类型
    public String storeFrontType = "";
    // 身份证
    public String identityNumberType = "";
    // 第二负责人姓名
    public String leaderTwoName = "";
    /**
     * leaderTwoPhone and leaderTwoPhoneTwo are two separate strings, and each must be set on its
     * own.
     */
    public String leaderTwoPhone = "";
    public String leaderTwoPhoneTwo = "";
}
