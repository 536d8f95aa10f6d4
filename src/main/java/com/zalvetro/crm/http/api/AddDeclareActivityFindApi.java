/*
 * Sends an activity declaration request: the constructor stores the activity and rejection ids and
 * sets the inherited dialog flag. getObservable then turns those ids plus the stored token into a
 * parameter map for AipService.addDeclareActivityFind.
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
 * 活动申报
 */
public class AddDeclareActivityFindApi extends BaseApi {

    String url = "https://api.example/app/finance/addDeclareActivityFind";

    AddScheduleReq req;


    public AddDeclareActivityFindApi(String activityId,String rejectionId)
    {
        req = new AddScheduleReq(activityId,rejectionId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("activityId", req.activityId);
        // rejectionId is sent only when StringUtil.isBlank reports it non-blank, while activityId
        // is always put, even if null.
        if (!StringUtil.isBlank(req.rejectionId)){
            map.put("rejectionId", req.rejectionId);
        }

        // Only the token is added here; no user id is sent with this request.
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).addDeclareActivityFind(url, map);
    }


    public class AddScheduleReq{

        /**
         *请求参数
         */
        private String activityId;
        private String rejectionId;

        public AddScheduleReq(String activityId,String rejectionId) {
            this.activityId = activityId;
            this.rejectionId = rejectionId;
        }
    }

}
