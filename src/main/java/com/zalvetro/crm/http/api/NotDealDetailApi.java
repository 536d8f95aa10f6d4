/*
 * Requests feedback records for one activity schedule entry, filtered by status. The constructor
 * stores status and activityDayId. getObservable adds the stored user id, user type and token from
 * preferences and calls AipService.notDealDetail. NotDealDetailBean is a nested data shape: a
 * status string plus a list of per-store records. Each record carries three lists of project
 * entries and many string fields for payment, member and review details.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 接口功能：二次接单列表
 */

public class NotDealDetailApi extends BaseApi {
    String url = "https://api.service.example/app/skillFeedback/activityIdList";
    AddScheduleReq req;

    public NotDealDetailApi(String status, String activityDayId) {
        this.req = new AddScheduleReq(status, activityDayId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("status", req.status);
        // userId and userType come from stored preferences with empty-string defaults, so the
        // caller never supplies them, and both keys are sent even when empty.
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("userType", SPUtil.getString("userType", ""));
        map.put("activityDayId", req.activityDayId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).notDealDetail(url, map);
    }

    public class AddScheduleReq {
        public String status;//状态1为跟进  2为成交 3为流失
        public String activityDayId;//活动日程id

        public AddScheduleReq(String status, String activityDayId) {
            this.status = status;
            this.activityDayId = activityDayId;
        }
    }

    /**
     * All nested classes here are public and non-static, so Java code that creates one directly
     * needs an enclosing instance.
     */
    public class NotDealDetailBean {

        public String status;

        public List<StoreFeedbackStoreIdList> storeFeedbackStoreIdList;

        public class StoreFeedbackStoreIdList {

            /**
             * All three lists use the same DealDetailBean shape, so their entries look alike and
             * differ only in which list holds them.
             */
            public List<DealDetailBean> projectComplementaryList;
            public List<DealDetailBean> projectDefeatedList;
            public List<DealDetailBean> projectList;

            /**
             * Every value, including ids and times, is held as a String; no parsing or conversion
             * happens in this class.
             */
            public class DealDetailBean {
                public String beginTime;
                public String activityDayId;
                public String userId;
                public String id;
                public String acceptTime;
                public String createTime;
                public String createBy;
                public String updateTime;
                public String updateBy;
                public String projectType;
                public String projectId;
                public String projectName;
                public String colorSchemes;
                public String followUpProject;
                public String pigmentBrand;
                public String pigmentName;
                public String pigmentProperties;
                public String pigmentPropertiesStr;
                public String repairPasteStr;
                public String washNumbers;
            }

            public String communicationDetail;//沟通项目
            /**
             * This and the other performance amounts are Strings, so any arithmetic on them needs
             * parsing by the caller.
             */
            public String cashPerformance;//现金
            public String companyPosPerformance;//公司订金
            public String shopPosPerformance;//商务订金
            public String bankTransferPerformance;//银行转账
            public String memberNumber;//会员号
            public String memberNumberImgStr;//会员卡图片链接
            public String messageName;//姓名
            public String allMoney;//所有项目总价格
            public String allBigMoney;//最后一次总大卡金额
            public String isUnoperatedItems;//是否有未操作项目
            public String arrearsBearerStr;//欠款盈亏情况
            public String unpaid;

            public String isNewClient;//0新客 1老客
            public String closingTime;//关阀时间

            public String endExpectation;//顾客期望

            public String unoperatedItems;

            public String skillId;//技能id
            public String skillName;//技能名
            public String memberId;//顾客id
            public String imgUrl;//图片路径

            public String reviewStatus;//判断是爽客还是再次二次放单
            public String posNumber;//pos单号

            public String fortuneBagStr;
            /**
             * Unlike the surrounding single-String fields, this one holds a list of strings and is
             * declared as ArrayList rather than List.
             */
            public ArrayList<String> imagesArray;//图片数组服务

            public String salesCommunicationDetail;//销售沟通的项目
            public String noReason;//未接单原因
            public String gender;//性别 1.为男 2女

            public String id;
            public String memberServiceId;
            public String orderNumber;//单号
            public String status;
            public String statusStr;
            public String remark;
            public String activityDayId;

            public String hotelExpectation;//店长期望
            public String fortuneBag;//福袋类型
            public String payType;//支付类型
            public String payTypeStr;//支付类型
            public String memberNotCause;//是否开会员
            public String memberExpectation;
            public String memberMagneticStr;
            public String collectionAmount;
            public String posSingleNumberAmount;
        }
    }
}
