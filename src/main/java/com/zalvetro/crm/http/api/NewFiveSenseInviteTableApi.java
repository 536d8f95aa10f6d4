/*
 * Submits a customer profile form tied to an activity invitation. The long constructor passes
 * every field except the isTarget flag into an AddScheduleReq holder and passes false to the
 * show-dialog setting. getObservable flattens the holder into a string map, fills empty-string or
 * fixed defaults for a few optional fields, and appends the stored token. It then picks one of two
 * endpoints by isTarget before calling AipService.newActivity. Both endpoints receive the same set
 * of keys; only the address differs.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 接口功能：邀请->活动->五感三好单子填写
 */
public class NewFiveSenseInviteTableApi extends BaseApi {
    /**
     * Default save endpoint, used whenever isTarget is false.
     */
    String url = "https://api.service.example/app/memberMessage/save";
    /**
     * Target-customer endpoint, copied into url by getObservable when isTarget is true.
     */
    String url_02 = "https://api.service.example/app/memberMessage/targetCustomerSave";
    AddScheduleReq req;
    /**
     * Fixed at construction; it only selects the endpoint and is never sent as a request
     * parameter.
     */
    boolean isTarget;

    /**
     * Every value is a String passed positionally, so callers must keep exactly this argument
     * sequence; a swapped pair still compiles and sends the wrong field. Nothing is validated
     * here.
     */
    public NewFiveSenseInviteTableApi(
            String sId,
            String isNewClient,
            String soure,
            String isMarried,
            String isChild,
            String jobMsg,
            String yearHigitConsumption,
            String markMoney,
            String yearConsumption,
            String expensePattern,
            String hobby,
            String exceptionalCase,
            String remark,
            String markTime,
            String activityDayId,
            String birth,
            String createBy,
            String mId,
            String name,
            String gender,
            String storeId,
            String markRecipient,
            String demand,
            String targetMoney,
            String isAutonomy,
            String intensiveField,
            String taboo,
            String targetMoneyBig,
            String reportPerson,
            String memberPhone,
            String religiousBelief,
            String inviteTime,
            String customerProfile,
            String regionProvinceCode,
            String regionCityCode,
            String degreeOfEducation,
            String yearConsumptionFrequency,
            String customerPhotos,
            boolean isTarget,
            String activityTrainingId
    ) {
        // The flag stays on the outer object instead of in the holder because the holder only
        // carries values that go into the request map.
        this.isTarget = isTarget;
        // Arguments are forwarded in this constructor's order, except that isTarget is dropped and
        // activityTrainingId, which follows isTarget above, moves to the last slot.
        req = new AddScheduleReq(
                sId,
                isNewClient,
                soure,
                isMarried,
                isChild,
                jobMsg,
                yearHigitConsumption,
                markMoney,
                yearConsumption,
                expensePattern,
                hobby,
                exceptionalCase,
                remark,
                markTime,
                activityDayId,
                birth,
                createBy,
                mId,
                name,
                gender,
                storeId,
                markRecipient,
                demand,
                targetMoney,
                isAutonomy,
                intensiveField,
                taboo,
                targetMoneyBig,
                reportPerson,
                memberPhone,
                religiousBelief,
                inviteTime,
                customerProfile,
                regionProvinceCode,
                regionCityCode,
                degreeOfEducation,
                yearConsumptionFrequency,
                customerPhotos,
                activityTrainingId
        );
        // This class passes false to the inherited setShowDialog, unlike the sibling request
        // classes that pass true.
        setShowDialog(false);
    }

    @Override
    protected Observable getObservable() {
        // Most fields are copied as they are, so a null field becomes a null map value. Only the
        // fields wrapped in a StringUtil.isEmpty check are replaced with a fallback when that
        // check accepts them.
        Map<String, String> map = new HashMap<>();
        // activityTrainingId falls back to an empty string, so the key is present even when no
        // activity id was given.
        map.put("activityTrainingId", StringUtil.isEmpty(req.activityTrainingId) ? "" : req.activityTrainingId);
        map.put("sId", req.sId);
        // Whenever StringUtil.isEmpty accepts the value, the fixed code 101 is sent instead, so
        // this key never goes out without a value. This is the only field whose fallback is not an
        // empty string.
        map.put("isNewClient", StringUtil.isEmpty(req.isNewClient) ? "101" : req.isNewClient);//客户是否是新客
        map.put("soure", req.soure);
        map.put("isMarried", req.isMarried);
        map.put("religiousBelief", req.religiousBelief);
        map.put("isChild", req.isChild);
        map.put("jobMsg", req.jobMsg);
        map.put("yearHigitConsumption", req.yearHigitConsumption);//顾客年度最高消费
        map.put("markMoney", req.markMoney);
        map.put("yearConsumption", req.yearConsumption);//顾客年度消费
        map.put("expensePattern", req.expensePattern);
        map.put("inviteTime", req.inviteTime);
        // customerProfile gets the same empty-string fallback as activityTrainingId.
        map.put("customerProfile", StringUtil.isEmpty(req.customerProfile) ? "" : req.customerProfile);
        map.put("hobby", req.hobby);
        map.put("exceptionalCase", req.exceptionalCase);
        map.put("remark", req.remark);
        map.put("markTime", req.markTime);
        map.put("activityDayId", req.activityDayId);
        map.put("birth", req.birth);
        map.put("createBy", req.createBy);
        map.put("memberPhone", req.memberPhone);

        map.put("mId", req.mId);
        map.put("name", req.name);
        map.put("gender", req.gender);
        map.put("storeId", req.storeId);
        // markRecipient, the two region codes and yearConsumptionFrequency below share the
        // empty-string fallback. The other optional-looking fields, such as customerPhotos, do
        // not, and may be sent as null.
        map.put("markRecipient", StringUtil.isEmpty(req.markRecipient) ? "" : req.markRecipient);//邀请人
        map.put("demand", req.demand);//本次消费需求
        map.put("targetMoney", req.targetMoney);//目标消费额
        map.put("degreeOfEducation", req.degreeOfEducation);//学历
        map.put("regionProvinceCode", StringUtil.isEmpty(req.regionProvinceCode) ? "" : req.regionProvinceCode);//省
        map.put("regionCityCode", StringUtil.isEmpty(req.regionCityCode) ? "" : req.regionCityCode);//市
        map.put("customerPhotos", req.customerPhotos);
        map.put("yearConsumptionFrequency", StringUtil.isEmpty(req.yearConsumptionFrequency) ? "" : req.yearConsumptionFrequency);//年消费频率
        map.put("isAutonomy", req.isAutonomy);//是否为驻店负责人
        map.put("intensiveField", req.intensiveField);
        map.put("taboo", req.taboo);
        map.put("targetMoneyBig", req.targetMoneyBig);//大目标金额
        map.put("reportPerson", req.reportPerson);//汇报人id
        // The token is read when getObservable runs, not at construction, so it reflects whatever
        // value is stored at that moment.
        map.put("token", SPUtil.getString("token", ""));
        // This reassigns the url field itself. Because isTarget never changes after construction,
        // a target instance always ends up calling url_02, and any other instance keeps the
        // default save address.
        if (isTarget) url = url_02;
        // Both endpoints go through the same newActivity service method; the address is supplied
        // per call.
        return retrofit.create(AipService.class).newActivity(url, map);
    }

    /**
     * A plain holder for the form values. getObservable reads its private fields directly, which
     * Java allows between an outer class and its inner class.
     */
    public class AddScheduleReq {
        private String activityTrainingId;//活动id
        private String regionProvinceCode;//省
        private String regionCityCode;//市
        private String degreeOfEducation;//学历
        private String yearConsumptionFrequency;//年消费频率
        private String sId;//来源id
        private String customerProfile;//客户昵称
        private String inviteTime;//入场时间
        private String religiousBelief;//客户信仰
        private String isNewClient;//客户是否是新客
        private String soure;//客户来源
        private String isMarried;//客户婚姻情况
        private String isChild;//客户子女情况
        private String jobMsg;//工作
        private String yearHigitConsumption;//顾客年度最高消费
        private String markMoney;//本次预约金
        private String yearConsumption;//顾客年度消费
        private String expensePattern;//顾客消费习惯
        private String hobby;//顾客兴趣
        private String exceptionalCase;//顾客经历
        private String markTime;//预约日期
        private String activityDayId;//活动日程id
        private String birth;//顾客的生日
        private String createBy;//创建人id(当前登录用户)
        private String remark;//备注
        private String mId;//用户id
        private String name;//顾客姓名
        private String gender;//顾客性别
        private String memberPhone;//需要预约的顾客的手机号
        private String storeId;//店铺ID
        private String markRecipient;//接待人
        private String demand;//本次消费需求
        private String targetMoney;//目标消费额
        private String customerPhotos;//客户图片
        private String isAutonomy;//门店负责人
        private String intensiveField;//重点突破领域
        private String taboo;//重要禁忌
        private String targetMoneyBig;//大目标金额
        private String reportPerson;//汇报人id

        /**
         * Assigns each argument to the field of the same name in an order unrelated to the
         * parameter list. It performs no checks, so nulls pass straight through to the map.
         */
        public AddScheduleReq(String sId,
                              String isNewClient,
                              String soure,
                              String isMarried,
                              String isChild,
                              String jobMsg,
                              String yearHigitConsumption,
                              String markMoney,
                              String yearConsumption,
                              String expensePattern,
                              String hobby,
                              String exceptionalCase,
                              String remark,
                              String markTime,
                              String activityDayId,
                              String birth,
                              String createBy,
                              String mId,
                              String name,
                              String gender,
                              String storeId,
                              String markRecipient,
                              String demand,
                              String targetMoney,
                              String isAutonomy,
                              String intensiveField,
                              String taboo,
                              String targetMoneyBig,
                              String reportPerson,
                              String memberPhone,
                              String religiousBelief,
                              String inviteTime,
                              String customerProfile,
                              String regionProvinceCode,
                              String regionCityCode,
                              String degreeOfEducation,
                              String yearConsumptionFrequency,
                              String customerPhotos,
                              String activityTrainingId
        ) {
            this.activityTrainingId = activityTrainingId;
            this.regionProvinceCode = regionProvinceCode;
            this.regionCityCode = regionCityCode;
            this.degreeOfEducation = degreeOfEducation;
            this.yearConsumptionFrequency = yearConsumptionFrequency;
            this.sId = sId;
            this.customerProfile = customerProfile;
            this.inviteTime = inviteTime;
            this.religiousBelief = religiousBelief;
            this.isNewClient = isNewClient;
            this.soure = soure;
            this.isMarried = isMarried;
            this.isChild = isChild;
            this.jobMsg = jobMsg;
            this.yearHigitConsumption = yearHigitConsumption;
            this.markMoney = markMoney;
            this.yearConsumption = yearConsumption;
            this.expensePattern = expensePattern;
            this.hobby = hobby;
            this.exceptionalCase = exceptionalCase;
            this.markTime = markTime;
            this.activityDayId = activityDayId;
            this.birth = birth;
            this.createBy = createBy;
            this.remark = remark;
            this.mId = mId;
            this.name = name;
            this.gender = gender;
            this.memberPhone = memberPhone;
            this.storeId = storeId;
            this.markRecipient = markRecipient;
            this.demand = demand;
            this.targetMoney = targetMoney;
            this.customerPhotos = customerPhotos;
            this.isAutonomy = isAutonomy;
            this.intensiveField = intensiveField;
            this.taboo = taboo;
            this.targetMoneyBig = targetMoneyBig;
            this.reportPerson = reportPerson;
        }
    }
}
