/*
 * Fetches one page of activities filtered for satisfaction surveys. The constructor stores nine
 * caller filters, including page and limit as strings. getObservable copies them into a parameter
 * map and adds three session values read through SPUtil: the user id under skillBy, the user type
 * and the token. The map and the fixed url go to find_activity_surveyList. Apart from paging and
 * the endpoint, it builds the same request as FindActivityBySurveyNumApi.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FindActivityBySurveyListApi extends BaseApi {
    public FindActivityBySurveyListApi(String page, String limit, String storeName, String regionId, String companyId, String marketName, String activityStartTime, String activityEndTime, String isSatisfactionSurvey) {
        req = new AddScheduleReq(page, limit, storeName, regionId, companyId, marketName, activityStartTime, activityEndTime, isSatisfactionSurvey);
        setShowDialog(true);
    }

    String url = "https://api.example/app/findActivityBySurveyList";
    AddScheduleReq req;


    public class AddScheduleReq {
        private String storeName;
        private String page;
        private String limit;
        private String regionId;
        private String companyId;
        private String marketName;
        private String activityStartTime;
        private String activityEndTime;
        private String isSatisfactionSurvey;

        /**
         * The private constructor is still reachable from the outer class. Its argument order
         * starts with page, limit, storeName, which differs from the field order, and every
         * argument is a String, so a swapped argument compiles without error.
         */
        private AddScheduleReq(String page, String limit, String storeName, String regionId, String companyId, String marketName, String activityStartTime, String activityEndTime, String isSatisfactionSurvey) {
            this.storeName = storeName;
            this.page = page;
            this.limit = limit;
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
        // page and limit travel as text, so the caller formats the numbers itself, for example "1"
        // and "20".
        map.put("page", req.page);
        map.put("limit", req.limit);
        map.put("storeName", req.storeName);
        map.put("regionId", req.regionId);
        map.put("companyId", req.companyId);
        map.put("marketName", req.marketName);
        map.put("activityStartTime", req.activityStartTime);
        map.put("activityEndTime", req.activityEndTime);
        map.put("isSatisfactionSurvey", req.isSatisfactionSurvey);
        // The current user's id is sent under the name skillBy rather than userId.
        map.put("skillBy", SPUtil.getString("userid", ""));
        map.put("userType", SPUtil.getString("userType", ""));
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).find_activity_surveyList(url, map);
    }
}
