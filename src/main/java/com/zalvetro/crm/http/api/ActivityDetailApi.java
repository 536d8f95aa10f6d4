/*
 * Fetches one activity's detail. The constructor keeps the id and type in a nested request object.
 * getObservable sends the id, the stored user id, the type under the key userType, and the token
 * to AipService.activityDetail with the fixed url. ActivityDetail and its nested
 * ActivityDetailsList are Serializable holders with public fields for target and achieved money, a
 * stage list and a list of TechTeaModel entries.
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

public class ActivityDetailApi extends BaseApi {

    AddScheduleReq req;
    String url = "https://service.example/app/findActivityBymoney";

    public ActivityDetailApi(String id, String type) {
        req = new AddScheduleReq(id, type);
        setShowDialog(true);
    }

    public class AddScheduleReq {
        private String id;
        private String type;

        public AddScheduleReq(String id, String type) {
            this.id = id;
            this.type = type;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("id", req.id);
        map.put("userId", SPUtil.getString("userid",""));
        // The constructor's type argument is sent under the key userType, not type.
        map.put("userType", req.type);
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).activityDetail(url, map);
    }

    /**
     * Non-static inner class, so creating one with new needs an ActivityDetailApi instance; every
     * field is public and has no accessors.
     */
    public class ActivityDetail implements Serializable {
        public String targetPerformance;
        /**
         * Each element carries its own targetMoney and achieveMoney, alongside the totals held on
         * ActivityDetail itself.
         */
        public List<ActivityDetailsList> findStageList;
        public List<TechTeaModel> listSkills;
        public String targetMoney;
        public String achieveMoney;

        /**
         * Declared inside ActivityDetail and not static, so it is bound to an ActivityDetail
         * instance; every value, including money, ages and times, is held as a String.
         */
        public class ActivityDetailsList implements Serializable {
            public String isMarried;
            public String yearHigitConsumption;
            public String ages;
            public String yearConsumption;
            public String id;
            public String regionId;
            public String regionName;
            public String memberPhone;
            public String gender;
            public String birth;
            public String jobMsg;
            public String customerProfile;
            public String hobby;
            public String expensePattern;
            public String expensePatternStr;
            public String remark;
            public String beddingMode;
            public String beddingModeStr;
            public String name;
            public String sId;
            public String storeId;
            public String storeName;
            public String demand;
            public String achieveMoney;
            public String exceptionalCase;
            public String markMoney;
            public String targetMoney;
            public String isChild;
            public String createBy;
            public String makeTime;
            public String lastMakeTime;
            public String isNewClient;
            public String createTime;
            public String soure;
            public String memberType;
            public String activityDayId;
            public String companyId;
            public String companyName;
        }
    }
}
