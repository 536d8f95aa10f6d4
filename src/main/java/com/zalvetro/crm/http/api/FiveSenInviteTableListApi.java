/*
 * Fetches the invitation list for an activity day and declares the bean whose fields that response
 * maps onto. The constructor stores the four caller filters. getObservable then adds the current
 * user's id, user type and token from stored values and sends everything through
 * AipService.getCustomerList with this class's own url.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.model.TechTeaModel;
import com.zalvetro.crm.util.SPUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 应邀列表查询
 */
public class FiveSenInviteTableListApi extends BaseApi {

    String url ="https://crm.example/app/memberMessageFindList";
    AddScheduleReq req;

    public FiveSenInviteTableListApi(String activityDayId,String name,String activityStartTime,String activityEndTime){
        req = new AddScheduleReq(activityDayId,name,activityStartTime,activityEndTime);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("activityDayId", req.activityDayId);
        map.put("name", req.name);
        map.put("activityStartTime", req.activityStartTime);
        map.put("activityEndTime", req.activityEndTime);
        // The stored key is lowercase userid while the request key is userId. userType and token
        // are likewise read at call time with "" defaults, not passed in.
        map.put("userId", SPUtil.getString("userid",""));
        map.put("userType", SPUtil.getString("userType",""));
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getCustomerList(url, map);
    }

    public class AddScheduleReq {
        private String activityDayId;
        private String name;
        private String activityEndTime;
        private String activityStartTime;

        /**
         * Parameters arrive as start then end, while the fields are declared end then start;
         * assignment is by name, so the declaration order has no effect.
         */
        public AddScheduleReq(String activityDayId,String name,String activityStartTime,String activityEndTime) {
            this.activityDayId = activityDayId;
            this.name = name;
            this.activityEndTime = activityEndTime;
            this.activityStartTime = activityStartTime;
        }
    }

    /**
     * 应邀列表查询返回数据
     */
    public class FiveSenInviteTableListBean implements Serializable{

        public List<FindStageList> findStageList;
        public List<TechTeaModel> listSkills;

        /**
         * Every field is a public String, so amounts such as yearConsumption, targetMoney and
         * markMoney, and times such as inviteTime and makeTime, are kept as text and must be
         * parsed by whoever reads them. Some fields, such as isMarried and expensePattern, sit
         * beside a Str companion.
         */
        public class FindStageList implements Serializable{

            public String ages;
            public String yearConsumption;
            public String skillName;
            public String name;
            public String regionId;
            public String gender;
            public String remark;
            public String storeId;
            public String achieveMoney;//个人月业绩
            public String yearHigitConsumption;
            public String companyName;
            public String sId;
            public String companyId;
            public String customerProfile;
            public String customerProfileStr;
            public String hobby;
            public String soure;//系统来源
            public String skillId;
            public String memberType;
            public String storeName;
            public String regionName;
            public String expensePattern;
            public String skId;
            public String intensiveField;
            public String expensePatternStr;
            public String inviteTime;
            public String id;
            public String activityDayId;
            public String createBy;
            public String birth;
            public String createTime;//创建时间
            public String isChild;
            public String jobMsg;
            public String lastMakeTime;
            public String isMarried;
            public String isMarriedStr;
            public String isNewClient;
            public String markMoney;
            public String memberPhone;
            public String makeTime;
            public String taboo;
            public String targetMoney;
            public String trainBy;
            public String trainName;
            public String demand;//人员需求概述
            public String exceptionalCase;//优秀案例
        }
    }
}
