/*
 * Fetches how a rejected activity was handled. The constructor stores activityId and rejectionId,
 * and getObservable builds the map and calls AipService.getDealStatus with the fixed url.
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
 * 获取活动驳回处理详情
 */
public class GetDealStatusApi extends BaseApi {

    String url ="https://crm.example/app/finance/getDealStatusActivityList";
    AddScheduleReq req;

    public GetDealStatusApi(String activityId,String rejectionId){
        req = new AddScheduleReq(activityId,rejectionId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("activityId", req.activityId);

        // rejectionId is optional: it is added only when StringUtil.isBlank rejects it, so a blank
        // id leaves the key out and only activityId and token are sent. activityId is put even
        // when blank.
        if(!StringUtil.isBlank(req.rejectionId)) {
            map.put("rejectionId", req.rejectionId);
        }

        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getDealStatus(url, map);
    }

    public class AddScheduleReq {
        private String activityId;
        private String rejectionId;

        public AddScheduleReq(String activityId,String rejectionId) {
            this.activityId = activityId;
            this.rejectionId = rejectionId;
        }
    }
}
