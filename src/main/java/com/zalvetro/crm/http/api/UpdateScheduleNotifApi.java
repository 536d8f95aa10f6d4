/*
 * Sends an update for one schedule notification. The constructor stores notifyId and type in a
 * small holder. getObservable puts them in a string map together with userId and token, both read
 * from SPUtil at call time, and posts the map to a fixed URL through AipService.cancelActivity.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class UpdateScheduleNotifApi extends BaseApi {

    String url = "https://crm.example/app/updateScheduleNotify";

    public UpdateScheduleNotifApi(String notifyId, String type) {
        req = new AddScheduleReq(notifyId, type);
        setShowDialog(true);
    }


    /**
     * Assigned by the constructor and read only by getObservable.
     */
    AddScheduleReq req;

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("notifyId", req.notifyId);
        map.put("type", req.type);
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).cancelActivity(url, map);
    }

    public class AddScheduleReq {
        private String notifyId;
        private String type;

        public AddScheduleReq(String notifyId, String type
        ) {
            this.notifyId = notifyId;
            this.type = type;
        }

    }
}
