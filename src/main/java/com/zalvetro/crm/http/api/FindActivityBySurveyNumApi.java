/*
 * Requests the count of activities for the same filters the list request uses, without page and
 * limit. The constructor stores seven filters. getObservable builds a map of them plus skillBy,
 * userType and token from SPUtil, and calls find_activity_surveyNum with the
 * findActivityBySurveyCount url. Session values are read when getObservable runs, not at
 * construction.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FindActivityBySurveyNumApi extends BaseApi {
    public FindActivityBySurveyNumApi(String storeName, String regionId, String companyId, String marketName, String activityStartTime, String activityEndTime, String isSatisfactionSurvey) {
        req = new AddScheduleReq(storeName, regionId, companyId, marketName, activityStartTime, activityEndTime, isSatisfactionSurvey);
        setShowDialog(true);
    }

    String url = "https://api.example/app/findActivityBySurveyCount";
    AddScheduleReq req;


    public class AddScheduleReq {
        private String storeName;
        private String regionId;
        private String companyId;
        private String marketName;
        private String activityStartTime;
        private String activityEndTime;
        private String isSatisfactionSurvey;

        /**
         * Here the parameter order matches the field order, from storeName to
         * isSatisfactionSurvey. All seven are plain strings, so a swapped argument compiles
         * silently.
         */
        private AddScheduleReq(String storeName, String regionId, String companyId, String marketName, String activityStartTime, String activityEndTime, String isSatisfactionSurvey) {
            this.storeName = storeName;
            this.regionId = regionId;
            this.companyId = companyId;
            this.marketName = marketName;
            this.activityStartTime = activityStartTime;
            this.activityEndTime = activityEndTime;
            this.isSatisfactionSurvey = isSatisfactionSurvey;
        }
    }

    @Override
    protected Observable getObservable() {

        Map<String, String> map = new HashMap<>();
        map.put("storeName", req.storeName);
        map.put("regionId", req.regionId);
        map.put("companyId", req.companyId);
        map.put("marketName", req.marketName);
        map.put("activityStartTime", req.activityStartTime);
        map.put("activityEndTime", req.activityEndTime);
        map.put("isSatisfactionSurvey", req.isSatisfactionSurvey);
        // skillBy carries the stored "userid" value, the same as in the list request, so the count
        // and the list use the same user filter.
        map.put("skillBy", SPUtil.getString("userid", ""));
        map.put("userType", SPUtil.getString("userType", ""));
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).find_activity_surveyNum(url, map);
    }

}
