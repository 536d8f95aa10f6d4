/*
 * Asks the server to send the survey for an activity day. The constructor stores activityDayId,
 * and getObservable sends it with the stored token through AipService.getNums.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 发送活动日问卷
 */

public class AppSendSurveyApi extends BaseApi {
    String url = "https://crm.example/app/survey/appSendSurvey";
    AddScheduleReq req;

    public AppSendSurveyApi(String activityDayId) {
        req = new AddScheduleReq(activityDayId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("activityDayId", req.activityDayId);
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getNums(url, map);
    }

    public class AddScheduleReq {

        /**
         * Package-private, and read directly by the outer class when it builds the map.
         */
        String activityDayId;

        public AddScheduleReq(String activityDayId) {
            this.activityDayId = activityDayId;
        }
    }
}
