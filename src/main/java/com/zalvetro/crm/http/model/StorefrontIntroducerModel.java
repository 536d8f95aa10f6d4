/*
 * Serializable aggregate that groups one storefront's introducer, payment message, store info,
 * contract list, introducer details and receivables list. The only constructor fills the first
 * four parts; introducerInfoDO and listStoreReceivable stay null until they are assigned directly
 * or through setIntroducerInfoDO. The nested classes are inner, not static, so each instance holds
 * a reference to an enclosing StorefrontIntroducerModel and must be created through one, as
 * outer.new Contract(). Serializing a nested object therefore also writes its enclosing model.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;
import java.util.List;

public class StorefrontIntroducerModel implements Serializable {

    public StorefrontIntroducer storefrontIntroducer;
    public StorefrontMessage storefrontMessage;
    public StorefrontInfo storefrontInfo;
    /**
     * contract is a List that may be null or empty; getContract returns this same list, so changes
     * made through it show up in the model.
     */
    public List<Contract> contract;
    public IntroducerInfoDO introducerInfoDO;
    /**
     * listStoreReceivable has no accessor pair and the constructor does not set it, so it is
     * reached through the public field.
     */
    public List<ListStoreReceivableModel> listStoreReceivable;


    public IntroducerInfoDO getIntroducerInfoDO() {
        return introducerInfoDO;
    }

    public void setIntroducerInfoDO(IntroducerInfoDO introducerInfoDO) {
        this.introducerInfoDO = introducerInfoDO;
    }


    /**
     * Because this is the only constructor, Java adds no no-argument one, so every creation must
     * supply these four values, any of which may be null.
     */
    public StorefrontIntroducerModel(StorefrontIntroducer storefrontIntroducer, StorefrontMessage storefrontMessage, StorefrontInfo storefrontInfo, List<Contract> contract) {
        this.storefrontIntroducer = storefrontIntroducer;
        this.storefrontMessage = storefrontMessage;
        this.storefrontInfo = storefrontInfo;
        this.contract = contract;
    }

    public StorefrontIntroducer getStorefrontIntroducer() {
        return storefrontIntroducer;
    }

    public void setStorefrontIntroducer(StorefrontIntroducer storefrontIntroducer) {
        this.storefrontIntroducer = storefrontIntroducer;
    }

    public StorefrontMessage getStorefrontMessage() {
        return storefrontMessage;
    }

    public void setStorefrontMessage(StorefrontMessage storefrontMessage) {
        this.storefrontMessage = storefrontMessage;
    }

    public StorefrontInfo getStorefrontInfo() {
        return storefrontInfo;
    }

    public void setStorefrontInfo(StorefrontInfo storefrontInfo) {
        this.storefrontInfo = storefrontInfo;
    }

    public List<Contract> getContract() {
        return contract;
    }

    public void setContract(List<Contract> contract) {
        this.contract = contract;
    }


    /**
     * One contract row; storeId, userId, receiveBy and status are ints that read 0 when unset,
     * while returnBy, createBy, updateBy and every date are Strings.
     */
    public class Contract implements Serializable {
        public String id;
        public String contractNo;
        public String contractTimeNum;
        public String company;
        public String companyName;
        public int storeId;
        public String storeName;
        public int userId;
        public String username;
        public String startDate;
        public String endDate;
        public int status;
        public String url;
        public int receiveBy;
        public String receiveName;
        public String receiveDate;
        public String returnBy;
        public String returnName;
        public String returnDate;
        public String createBy;
        public String createName;
        public String createTime;
        public String updateBy;
        public String updateName;
        public String updateTime;
    }

    /**
     * Introducer record with bank, payment term and related-store fields; iid and sex are its only
     * int fields, and storeId is a String here while Contract and StorefrontMessage hold it as an
     * int.
     */
    public class StorefrontIntroducer implements Serializable {

        public int iid;
        public String introducerBy;
        public String iname;
        public String iphone;
        public String position;
        public String iopenBank;
        public String ibankCard;
        public String iaccount;
        public String createTime;
        public String shopName;
        public String storeId;
        /**
         * paymentTerm and its Str, Num and Month companions are separate Strings; nothing in this
         * class keeps them consistent with one another.
         */
        public String paymentTerm;
        public String paymentTermStr;
        public String paymentTermNum;
        public String paymentTermMonth;


        public String protocolNumber; //合同号

        public String role;
        public String remind;

        public String relationStore;
        public String relationRemark;
        public String relationStoreStr;
        public String relationRemarkStr;
        public int sex;

    }

    /**
     * Payment and approval details, holding up to three bank account sets: maccount, mopenBank and
     * mbankCard, then the same names ending in s, then the names ending in Three.
     */
    public class StorefrontMessage implements Serializable {
        public int mid;
        public String handlersBy;
        public String marketBy;
        public String auditBy;
        public int contractBy;
        public String marketName;
        public String leastConsume;
        public String maccount;
        public String mopenBank;
        public String mbankCard;
        public String handlersName;
        public String auditName;
        public String contractName;
        public String preparerBy;
        public String preparerName;
        public String createTime;
        public int storeId;
        public String storeName;
        /**
         * payWay holds an int code and payWayStr a separate text field; setting one does not
         * update the other.
         */
        public int payWay;
        public String payWayStr;
        public String maccounts;
        public String mopenBanks;       //开户行
        public String mbankCards;         //银行卡
        public String mbankCardThree;         //银行卡 第三个
        public String mopenBankThree;       //开户行 第三个
        public String maccountThree;


        public String mremark;

        /**
         * As an int, an unset value reads as 0, which matches neither listed code.
         */
        public int offerRestFalg; // 1是不参加 ， 2是参加
        public int offerTaxiFalg;
        public int cardScaleId;
        public String coupons;                      //优惠券
        public String others;                       //其他
        public int cardPoints;
        public String remark;
        public int introducerFlag;
        public String recordDate;       //入账日期yyyy-MM-dd
        /**
         * divideScaleA and divideScaleB are Strings beside a combined divideScaleStr, so numeric
         * use needs parsing, and nothing here keeps the three in step.
         */
        public String divideScaleA;
        public String divideScaleB;
        public String divideScaleStr;
        public String cardScale;
        public String cardPointsStr;
        public String updateTime;
        public String storePrize;
        public String storeReward;
    }

    /**
     * Store profile carrying location, contacts, teacher assignments, activity, competitor and
     * protection fields; most values are Strings, while flags such as chainFlag, posUse,
     * otherActivity and bossWorkFlag are ints that read 0 when unset.
     */
    public class StorefrontInfo implements Serializable {

        /**
         * id is an int here, whereas VisitModel and VisitDetailsModel hold id as a String.
         */
        public int id;
        public String name;
        public String storeName; // 店铺名称
        public String shortName; // 店铺简称
        public String storeParentBy;
        public String contractId;
        public String contractNo;
        public String project;
        public String projectId;
        public String region;
        public String regionId;
        public String salesName; // 业务员名称
        public String salesBy; // 业务员id
        public String province;
        public String city;
        public String districtCode;
        public String address;
        public String landline;
        public String phone; //手机号码
        public String weChat; // 微信号
        public String landlineTelephone; // 座机
        public String isHidePhone; //  0 未隐藏  1隐藏
        public String leaderTwoPhoneHide;
        public String leaderTwoPhoneTwoHide;
        public String storeAreaStr;
        public String busLine; // 公交路线
        public String identityNumber;
        public String trafficDay;
        public String trafficDayStr;
        public String trafficMonth;
        public String trafficMonthStr;
        public String resultsMonth; // 成绩对应的id
        public String resultsMonthStr;
        public String resultsTarget;
        public String resultsYear;
        public String resultsYearStr;
        public String leastConsume;
        public String businessTimes; // 分润
        public String businessTimesStr;
        public String leaderTwoName;
        public String leaderTwoPhone;
        public String leaderTwoPhoneTwo;
        public String leaderPhoneTwo;
        public String storeType; // storetype
        public int chainFlag; // 1是加盟商，2是直营
        public String mainProject;
        public String skillBy;  //技术老师id
        public String trainBy; //培资老师id
        public String marketBy; //市场老师id
        public String operaBy; //运营老师id
        /**
         * market is an array of MarketTeacherModel alongside the text fields marketBy, marketName
         * and marketNames; none of these is derived from another here.
         */
        public MarketTeacherModel[] market;

        public String storeArea;
        public String level;
        public int levelId;
        public int positionSsessId;
        public String worshipTypeId;
        public String identityNumberType;
        public String embroideredLeader;

        public String worshipType;
        public String worshipTypeStr;
        public String positionSsess;
        public String longitudeAndLatitude;
        public int consumeId;
        public String consume;
        public String leaderName;
        public String recordDate;
        /**
         * help uses the same 1/2 codes as otherActivity and bossWorkFlag but is a String, so it is
         * compared as text, for example "1", not 1.
         */
        public String help; //是否需要协助找店 是：1、否：2
        public int otherActivity; //是否有其他活动 是：1、否：2
        public int bossWorkFlag; //老板是否在店工作 是：1、否：2
        public int storeNum; //店铺数量

        public int status;
        public String reason;

        public String activitiesNum;
        public String activityStartDate;
        public String activityEndDate;
        public int isMarkets; //是否需要市场老师

        public String activityNumber; //活动人数
        public String activityLastTime; //活动时间
        public String activityDate; // 活动对应的日期
        public String storefrontTypeStr;
        public String storefrontType;
        public String otherActivityEndDate;
        public String otherActivityDesc;

        public String operaName;
        public String skillName;
        public String marketName;

        public String trainDate;
        public String trainName;

        public String createBy;
        public String createName;
        public String updateTime;
        public String createTime;

        public String staffNumStr;
        public String staffRemark;
        public String marketNames;
        public String staffNum;
        public String isEditNewStore; //编辑是否允许添加预约活动标志    1允许，2 不允许（申请人联系人有正常合作店）
        public String isStoreReceivable;
        public String company;
        public String proposer;

        public String embroideredLeaderPhone; //    联系电话
        public String embroideredLeaderDuties; //      联系职务
        public String companyId;
        public String startNum; //     会员有效起点值
        /**
         * imagesArray is a List beside the pipe-joined images text; this class does not convert
         * between the two, so a caller that changes one must update the other itself.
         */
        public List<String> imagesArray;
        public String images; //多张用“|”分隔
        public String partnerName; //竞争对手合作伙伴
        public int partnerType; //竞争对手合作伙伴
        public String partnerAmount; //竞争对手合作伙伴
        public String partnerDefect; //竞争对手合作伙伴
        public int otherPartner; //是否有其他竞争对手合作伙伴
        public int posUse; // 是否使用pos机 1不需要，2需要
        public String posUseStr;
        public String isNewActivity; //是否是新增活动
        public String reamrk; //拓客标记
        /**
         * check has a setter but no getter, so reading it goes through the public field.
         */
        public boolean check; //选中

        public String storeCondition;

        public String locationAddress;
        public String protectAccounts;
        public String protectCompanyName;
        public String protectPerson;
        public String protectPersonPhone;
        public String cityCode;
        public String provinceCode;
        public String codeStr;

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * Introducer profile in which every field, including counts such as signShopNum and
     * introducingStoreTotal, is a String, so totals must be parsed before any arithmetic; iphone
     * and iphoneHide are separate fields.
     */
    public class IntroducerInfoDO implements Serializable {

        public String id;
        public String name;
        public String marketName;
        public String region;
        public String company;
        public String position;
        public String iphone;
        public String iphoneHide;
        public String idNumber;
        public String protocolNumber;
        public String introducingStore; // 拓店签约
        public String introducingStartActivityStore;
        public String introducingStoreTotal; // 累计拓店签约
        public String iopenBank;
        public String ibankCard;
        public String iaccount;
        public String changes;
        public String birthday;
        public String signShopNum; // 已开业店数
        public String sex;

        public String createBy;
        public String createTime;
        public String protocolNumberId; // 协议编号
    }


}
