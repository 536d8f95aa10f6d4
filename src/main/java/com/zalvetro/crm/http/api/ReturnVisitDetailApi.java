/*
 * Fetches the details of a single return visit. The constructor keeps the given id in an
 * AddScheduleReq, and getObservable builds a parameter map from that id and the saved login token,
 * then passes it with url to AipService.getReturnVisitDetail.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 回访详情
 */
public class ReturnVisitDetailApi extends BaseApi {
    String url = "https://api.example/app/findReturnVisitDetails";
    AddScheduleReq req;

    public ReturnVisitDetailApi(String id) {
        req = new AddScheduleReq(id);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("id", req.id);
        // The token is read from SPUtil each time getObservable runs, not when the object is
        // built, with "" passed as the default argument.
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).getReturnVisitDetail(url, map);
    }

    public class AddScheduleReq {
        private String id;

        public AddScheduleReq(String id) {
            this.id = id;
        }
    }
}
