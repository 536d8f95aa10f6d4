/*
 * Requests the backlog list for a user. The constructor stores the user id in a small holder, and
 * getObservable sends it with the stored token through AipService.agencyList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 查询待办
 */

public class AgencyListApi extends BaseApi {
    String url = "https://crm.example/app/schedule/appFindBacklog";
    AddScheduleReq req;

    public AgencyListApi(String userId) {
        req = new AddScheduleReq(userId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // The user id comes from the caller, while the token is read through SPUtil.
        map.put("userId", req.userId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).agencyList(url, map);
    }

    public class AddScheduleReq {
        private String userId;

        public AddScheduleReq(String userId) {
            this.userId = userId;
        }
    }
}
