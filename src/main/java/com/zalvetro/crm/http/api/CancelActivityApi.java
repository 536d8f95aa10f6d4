/*
 * Submits a request to cancel an activity. The constructor stores the activity id, a status and
 * two cause texts, and getObservable adds the stored user id and token before calling
 * AipService.cancelActivity.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 申请取消活动
 */

public class CancelActivityApi extends BaseApi {
    String url = "https://crm.example/app/updateActivity";
    AddScheduleReq req;

    /**
     * The argument order is id, status, cancelCause, reasonsCancellation. The two cause strings
     * share a type, so swapping them still compiles but sends each under the other's key.
     */
    public CancelActivityApi(String id,String status,String cancelCause,String reasonsCancellation) {
        req = new AddScheduleReq(id,status,cancelCause,reasonsCancellation);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("id", req.id);
        map.put("userId", SPUtil.getString("userid",""));
        // status is sent as given; this class neither sets nor checks it.
        map.put("status", req.status);
        map.put("reasonsCancellation", req.reasonsCancellation);
        map.put("cancelCause", req.cancelCause);
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).cancelActivity(url, map);
    }

    public class AddScheduleReq {
        private String id;
        private String status;
        private String cancelCause;
        private String reasonsCancellation;

        public AddScheduleReq(String id,String status,String cancelCause,String reasonsCancellation) {
            this.id = id;
            this.status = status;
            this.cancelCause = cancelCause;
            this.reasonsCancellation = reasonsCancellation;
        }
    }
}
