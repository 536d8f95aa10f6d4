/*
 * Fetches the detail record that a technician needs when changing an operation status. It sends
 * one member skill id and the stored token to a fixed find endpoint. The constructor wraps the id
 * in a small request holder and turns on the dialog flag. getObservable, the BaseApi hook, later
 * reads that holder, builds the parameter map and hands it with the URL to
 * AipService.findTechDetails. DetailsBean and its nested classes describe the reply's shape: every
 * single value is a String and each repeated section is a List.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * @Description: (技师操作状态时需要的详情信息)
 */
public class TechOperDetailApi extends BaseApi {
    /**
     * The full endpoint address is passed to the service method on every call, so the service
     * interface gets the URL at call time and does not hold it. Each of these Api classes keeps
     * its own copy, so changing the host means editing each url field.
     */
    String url = "https://crm.example/app/memberSkillFeedback/find";
    /**
     * Set once in the constructor and read only in getObservable, so the id sent is always the one
     * given at construction.
     */
    AddScheduleReq req;

    /**
     * skId goes into the request unchanged, with no check here, so a null id reaches the map as a
     * null value.
     */
    public TechOperDetailApi(String skId) {
        req = new AddScheduleReq(skId);
        // Turns on the dialog flag inherited from BaseApi for this request; BaseApi decides what
        // the flag does.
        setShowDialog(true);
    }

    /**
     * The token is read from SPUtil here, not in the constructor, so a token stored after this
     * object was created is still the one sent. The map holds exactly two keys, skId and token. It
     * goes with url to AipService through the inherited retrofit instance.
     */
    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("skId", req.skId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).findTechDetails(url, map);
    }

    /**
     * Holds the constructor argument. Its field is private but getObservable can still read it,
     * because Java lets an enclosing class read the private members of its inner classes. It is a
     * non-static inner class, so it can only be created with an enclosing TechOperDetailApi
     * instance.
     */
    public class AddScheduleReq {
        private String skId;

        public AddScheduleReq(String skId) {
            this.skId = skId;
        }
    }

    /**
     * 返回实体类
     */
    public class DetailsBean {
        /**
         * The top-level reply sections are one SkillFeedback, one MemberMessageDO and one
         * MemberService, plus lists of photos, payment proofs and projects. projectList,
         * projectComplementaryList and projectDefeatedList all use the DetailsProjectList shape.
         * Like every nested class here, DetailsBean is non-static, so code that builds one with
         * new needs an outer TechOperDetailApi instance.
         */
        public SkillFeedback skillFeedback;
        public List<ShopPosPerformanceImg> shopPosPerformanceImg;  //店pos机照片集合
        public List<StaffCollectionDOS> staffCollectionDOS; //员工收款照片集合
        public MemberMessageDO memberMessageDO;//特征信息
        public MemberService memberService;//服务详情
        public List<DetailsProjectList> projectList;//体验项目
        public List<BankTransferCertificate> bankTransferCertificate;//转账凭证
        public List<SkillFeedbackPosDOS> skillFeedbackPosDOS;//刷卡凭证
        public List<DetailsProjectList> projectComplementaryList;//服务说明拓展项目
        public List<DetailsProjectList> projectDefeatedList;

        //上门服务反馈单详情
        public class SkillFeedback {
            // id: id
            // imgUrl : 订单号图片
            // orderNumber : 订单号
            // memberExpectation : 会员期待项目
            // hotelExpectation : 酒店期待项目
            // remark : 备注
            public List<String> imagesArray;
            /**
             * Amounts, flags and times in the feedback sheet are all Strings, so fields such as
             * payMoney or allMoney must be parsed before any arithmetic. Several values come in
             * pairs with a Str twin, such as payType/payTypeStr, status/statusStr,
             * arrearsBearer/arrearsBearerStr and fortuneBag/fortuneBagStr. These are separate
             * fields, so keep both when adding or renaming.
             */
            public String id;
            public String imgUrl;
            public String orderNumber;
            public String memberExpectation;
            public String hotelExpectation;
            public String endExpectation;

            public String proportionA;
            public String unpaid;
            public String noMoney;
            public String shopPosPerformance;
            public String slotCard;
            public String bankTransferPerformance;
            public String allBigMoney;
            public String isUnoperatedItems;
            public String unoperatedItems;
            public String noReason;
            public String payType;
            public String payTypeStr;
            public String payMoney;
            public String posSingleNumberAmount;
            public String memberNotCause;
            public String status;
            public String statusStr;
            public String proportionB;
            public String cashPerformance;
            public String communicationDetail;
            public String allMoney;
            public String companyPosPerformance;
            public String fortuneBag;
            public String closingTime;
            public String arrearsBearer;
            public String arrearsBearerStr;
            public String remark;
            public String proportionMoney;
            public String fortuneBagStr;
            public String activityDayId;
            public String memberId;
            public String memberServiceId;
            public String createBy;
            public String createTime;
            public String updateBy;
            public String updateTime;

        }

        //店pos机照片集合
        public class ShopPosPerformanceImg {
            /**
             * skillFeedbackId holds the id of a feedback sheet. posImage sits beside posImageStr
             * in the same raw/Str pairing as memberNumberImg and memberNumberImgStr;
             * MemberService's comment describes the Str one as the image's full path.
             */
            public String id;
            public String posImage;
            public String posImageStr;
            public String skillFeedbackId;

        }

        //员工收款照片集合
        public class StaffCollectionDOS {
            /**
             * Each entry records one staff collection. Its amount is held as a String, and its
             * image comes as the collectionImage/collectionImageStr pair.
             */
            public String id;
            public String serviceId;
            public String collectionAmount;
            public String collectionImage;
            public String collectionImageStr;
            public String skillFeedbackId;
            public String createBy;
            public String createTime;


        }

        //会员特征信息
        public class MemberMessageDO {

            /**
             * id : 会员id
             * name : 会员名称
             * memberPhone :	会员手机号
             * storeId	: 门店id
             * storeName :	门店title
             * gender : 性别
             * birth: 出生日期
             * jobMsg: 从事工作
             * isMarried: 是否已婚
             * isChild : 	否有小孩
             * hobby: 爱好
             * companyName	: 所在公司
             * yearConsumption : 年均消费
             * keyInvitees	: 重点邀约
             * expensePattern : 消费方式
             * yearHigitConsumption: 年最高消费
             * exceptionalCase : 特殊情况
             * remark：备注
             */
            public String id;
            /**
             * isNewClient carries the codes 101 and 102, listed in its own comment, as text, so
             * compare it with string equality and not ==. expensePattern has the Str twin
             * expensePatternStr, like the pairs in the other sections.
             */
            public String name;
            public String memberPhone;
            public String storeId;
            public String storeName;
            public String gender;
            public String birth;
            public String jobMsg;
            public String isMarried;
            public String isChild;
            public String hobby;
            public String companyName;
            public String yearConsumption;
            public String keyInvitees;
            public String expensePattern;
            public String expensePatternStr;
            public String yearHigitConsumption;
            public String exceptionalCase;
            public String remark;
            public String activityDayId;
            public String regionId;
            public String regionName;
            //状态 101是新客户 102是老客户
            public String isNewClient;
            public String createBy;
            public String createTime;
            public String companyId;
        }


        //服务详情
        public class MemberService {
            /**
             * id: id
             * memberNumberImg:会员编号照片
             * memberNumberImgStr	:  图片全路径
             * memberNumber : 	会员编号
             * targetMoney	: 目标金额
             * money : 	金额
             * payType	: 支付方式
             * posNumber : 	pos机编号
             * markTime : 	标记时间
             * markMoney : 	标记金额
             * orderNumber : 	订单号
             * operationItems : 	可操作项目
             * areaManage : 	部位管理
             * salesCommunicationDetail : 	销售沟通详情
             * achieveMoney : 	达成金额
             * designId	: 接单id
             * communicationDetail : 	沟通详情交
             * memberSuggest : 	会员建议
             * skillSuggest : 	技能建议
             * faceStatus : 	面部状态
             * eyebrowConcentration : 	眉毛浓度
             * eyebrowColor : 	眉毛颜色
             * eyelinerColor : 	眼线颜色
             * mouthColor : 	口唇颜色
             * lipOldType : 	老型悦型
             * lipNewType : 	口唇2d
             * eyeOldType : 	下睫毛
             * eyeNewType : 	眼角/尾 外延
             * browOldType : 	老型眉型
             * browNewType : 	眉型2d
             * storeId	: 门店id
             * exceptionalCase : 	会员特殊情况
             * demand	: 需求
             * status	: 审核状态
             * memberId : 	会员id
             * activityDayId : 社群沟通id
             * soure	: 订单来源
             * isNeedle :	针头细线号
             * isRepair : 	修复
             * memberMagnetic : 会员磁性
             */
            public String id;
            /**
             * Besides the keys listed above, this class also declares bodyStatus, skillId and
             * markRecipient. money, targetMoney, markMoney and achieveMoney are Strings, so
             * comparing a target with an achieved amount needs parsing first.
             */
            public String memberNumberImg;
            public String memberNumberImgStr;
            public String memberNumber;
            public String targetMoney;
            public String money;
            public String payType;
            public String posNumber;
            public String markTime;
            public String markMoney;
            public String orderNumber;
            public String operationItems;
            public String areaManage;
            public String salesCommunicationDetail;
            public String achieveMoney;
            public String designId;
            public String communicationDetail;
            public String memberSuggest;
            public String skillSuggest;
            public String faceStatus;
            public String bodyStatus;
            public String eyebrowConcentration;
            public String eyebrowColor;
            public String eyelinerColor;
            public String mouthColor;
            public String lipOldType;
            public String lipNewType;
            public String eyeOldType;
            public String eyeNewType;
            public String browOldType;
            public String browNewType;
            public String storeId;
            public String exceptionalCase;
            public String demand;
            public String status;
            public String memberId;
            public String skillId;
            public String activityDayId;
            public String soure;
            public String isNeedle;
            public String isRepair;
            public String memberMagnetic;
            public String markRecipient;

        }


        //体验项目
        public class DetailsProjectList {
            /**
             * One row shape shared by projectList, projectComplementaryList and
             * projectDefeatedList. repairPaste and pigmentProperties each have a Str twin, while
             * beginTime and acceptTime stay as raw text and are not parsed here.
             */
            public String id;
            public String activityDayId;
            public String projectName;
            public String projectId;
            public String projectType;
            public String beginTime;
            public String acceptTime;
            public String washNumbers;
            public String pigmentName;
            public String pigmentBrand;
            public String repairPaste;
            public String repairPasteStr;
            public String colorSchemes;
            public String pigmentProperties;
            public String pigmentPropertiesStr;
            public String followUpProject;
            public String updateTime;
            public String createTime;
            public String updateBy;
            public String createBy;
            public String userId;

        }

        //转账凭证
        public class BankTransferCertificate {
            /**
             * payType	： 支付方式
             * posImage		： 图片
             * posSwipeTime		： 订机时间
             * posAmount		： 金额
             */
            public String id;
            /**
             * One transfer proof. posAmount and posSwipeTime are Strings, and the image again
             * comes as posImage plus posImageStr. The Str twin of posTerminalNumber is named
             * terminalNumberStr, without the pos prefix, so search for both names when renaming.
             */
            public String skillFeedbackId;
            public String transferPerson;
            public String payType;
            public String posTerminalNumber;
            public String terminalNumberStr;
            public String posImageStr;
            public String posImage;
            public String posSwipeTime;
            public String posAmount;
            public String createTime;
            public String createBy;
            public String updateTime;
            public String updateBy;

        }

        //刷卡凭证
        public class SkillFeedbackPosDOS {

            /**
             * payType		： 支付方式
             * posImage	： 图片
             * posTerminalNumber: 终端号
             * posAmount	： 金额
             * posSwipeTime	： 订机时间
             */
            public String id;
            /**
             * Holds the same fields as BankTransferCertificate except transferPerson and
             * terminalNumberStr, so code that reads only the shared fields works on either type.
             */
            public String skillFeedbackId;
            public String payType;
            public String posImage;
            public String posImageStr;
            public String posTerminalNumber;
            public String posAmount;
            public String posSwipeTime;
            public String createTime;
            public String createBy;
            public String updateBy;
            public String updateTime;

        }
    }
}
