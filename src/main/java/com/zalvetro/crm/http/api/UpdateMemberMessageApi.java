/*
 * Builds the form fields for a member profile update and sends them through
 * AipService.update_memberMessage on the inherited retrofit instance. The constructor copies its
 * string arguments into an inner FindNotifyReq holder and keeps the isTarget flag. When
 * getObservable runs, it reads that holder into a fresh map, adds the token saved in SPUtil, and
 * picks one of two endpoints by isTarget. Values are not validated, and only a few fields are
 * turned into an empty string when StringUtil.isEmpty reports them empty; the rest go out exactly
 * as passed, null included.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class UpdateMemberMessageApi extends BaseApi {

    /**
     * Set once in the constructor and only read in getObservable, so later changes to the caller's
     * variables do not reach the request.
     */
    FindNotifyReq req;
    /**
     * Default endpoint; getObservable overwrites this field with url_02 when isTarget is true.
     */
    String url = "https://crm.example/app/memberMessage/update";
    String url_02 = "https://crm.example/app/memberMessage/targetCustomerUpdate";
    /**
     * Chooses the targetCustomerUpdate endpoint instead of the plain update endpoint.
     */
    boolean isTarget;

    /**
     * Every argument except isTarget is a String matched by position, so swapping two of them
     * still compiles and silently sends values under the wrong keys; note that isTarget sits
     * before activityTrainingId here but is not passed to FindNotifyReq.
     */
    public UpdateMemberMessageApi(String id, String isMarried, String isChild, String gender, String jobMsg, String yearHigitConsumption, String expensePattern,
                                  String yearConsumption, String hobby, String exceptionalCase, String remark, String isAutonomy, String intensiveField, String taboo,
                                  String birth, String memberPhone, String name, String religiousBelief, String storeId, String storeName, String customerProfile, String customerPhotos,
                                  String regionProvinceCode,
                                  String regionCityCode,
                                  String degreeOfEducation,
                                  String yearConsumptionFrequency,boolean isTarget,String activityTrainingId) {
        this.isTarget =isTarget;
        req = new FindNotifyReq(id, isMarried, isChild, gender, jobMsg, yearHigitConsumption, expensePattern, yearConsumption, hobby, exceptionalCase, remark, isAutonomy, intensiveField, taboo, birth, memberPhone, name, religiousBelief, storeId, storeName, customerProfile, customerPhotos, regionProvinceCode, regionCityCode, degreeOfEducation, yearConsumptionFrequency,activityTrainingId);
        // Passes false, while the other request classes in this package pass true.
        setShowDialog(false);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // activityTrainingId, regionProvinceCode, regionCityCode, degreeOfEducation and
        // customerProfile are sent as "" when StringUtil.isEmpty reports them empty, so the server
        // receives these keys with an empty value rather than whatever the caller passed.
        map.put("activityTrainingId",
                StringUtil.isEmpty(req.activityTrainingId) ? "" : req.activityTrainingId);
        map.put("id", req.id);
        map.put("regionProvinceCode", StringUtil.isEmpty(req.regionProvinceCode) ? "" : req.regionProvinceCode);
        map.put("regionCityCode", StringUtil.isEmpty(req.regionCityCode) ? "" : req.regionCityCode);
        map.put("degreeOfEducation", StringUtil.isEmpty(req.degreeOfEducation) ? "" : req.degreeOfEducation);
        // Unlike the region and education fields just above, this value is put as-is, so a null
        // argument stays null in the map.
        map.put("yearConsumptionFrequency", req.yearConsumptionFrequency);
        map.put("name", req.name);
        map.put("isMarried", req.isMarried);
        map.put("isChild", req.isChild);
        map.put("gender", req.gender);
        map.put("jobMsg", req.jobMsg);
        map.put("religiousBelief", req.religiousBelief);

        map.put("storeId", req.storeId);
        map.put("storeName", req.storeName);
        map.put("yearHigitConsumption", req.yearHigitConsumption);
        map.put("expensePattern", req.expensePattern);
        map.put("yearConsumption", req.yearConsumption);
        map.put("hobby", req.hobby);
        map.put("memberPhone", req.memberPhone);
        map.put("exceptionalCase", req.exceptionalCase);
        map.put("remark", req.remark);
        map.put("isAutonomy", req.isAutonomy);
        map.put("intensiveField", req.intensiveField);
        map.put("taboo", req.taboo);
        map.put("customerProfile", StringUtil.isEmpty(req.customerProfile) ? "" : req.customerProfile);
        map.put("birth", req.birth);
        map.put("customerPhotos", req.customerPhotos);
        // The token is read when getObservable runs, not at construction, and defaults to "" when
        // none is stored.
        map.put("token", SPUtil.getString("token", ""));
        // The assignment overwrites the url field itself, so once isTarget is true every later
        // call on this instance also uses url_02; with isTarget false the field keeps the default
        // endpoint.
        if (isTarget){
            url= url_02;
        }
        // A new AipService proxy is created on each call, and the chosen url and the map are its
        // only inputs.
        return retrofit.create(AipService.class).update_memberMessage(url, map);
    }

    /**
     * Non-static inner holder whose private fields the outer class reads directly, which nesting
     * permits.
     */
    public class FindNotifyReq {
        private String activityTrainingId;
        private String id;
        private String regionProvinceCode;
        private String yearConsumptionFrequency;
        private String degreeOfEducation;
        private String regionCityCode;

        private String customerPhotos;
        private String religiousBelief;
        private String storeId;
        private String storeName;
        private String isMarried;
        private String isChild;
        private String gender;
        private String jobMsg;
        private String customerProfile;
        private String yearHigitConsumption;
        private String expensePattern;
        private String yearConsumption;
        private String hobby;
        private String exceptionalCase;
        private String remark;
        private String isAutonomy;
        private String intensiveField;
        private String taboo;
        private String birth;
        private String memberPhone;
        private String name;

        /**
         * Parameter order matches the outer constructor's call, with activityTrainingId last; any
         * reordering here must be made in that call as well.
         */
        public FindNotifyReq(String id, String isMarried, String isChild, String gender, String jobMsg, String yearHigitConsumption, String expensePattern,
                             String yearConsumption, String hobby, String exceptionalCase, String remark, String isAutonomy, String intensiveField, String taboo,
                             String birth, String memberPhone, String name, String religiousBelief, String storeId, String storeName, String customerProfile,
                             String customerPhotos,String regionProvinceCode,
                             String regionCityCode,
                             String degreeOfEducation,
                             String yearConsumptionFrequency,String activityTrainingId) {
            this.activityTrainingId=activityTrainingId;
            this.id = id;
            this.regionProvinceCode=regionProvinceCode;
            this.yearConsumptionFrequency=yearConsumptionFrequency;
            this.degreeOfEducation=degreeOfEducation;
            this.regionCityCode=regionCityCode;
            this.customerPhotos = customerPhotos;
            this.religiousBelief = religiousBelief;
            this.storeId = storeId;
            this.storeName = storeName;
            this.isMarried = isMarried;
            this.isChild = isChild;
            this.gender = gender;
            this.jobMsg = jobMsg;
            this.customerProfile = customerProfile;
            this.yearHigitConsumption = yearHigitConsumption;
            this.expensePattern = expensePattern;
            this.yearConsumption = yearConsumption;
            this.hobby = hobby;
            this.exceptionalCase = exceptionalCase;
            this.remark = remark;
            this.isAutonomy = isAutonomy;
            this.intensiveField = intensiveField;
            this.taboo = taboo;
            this.birth = birth;
            this.memberPhone = memberPhone;
            this.name = name;
        }
    }
}
