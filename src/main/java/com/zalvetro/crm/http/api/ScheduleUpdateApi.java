/*
 * Updates an existing schedule. The constructor copies seven caller values (id, start and end
 * times, description, user id, topic and syncFalg) into a ScheduleUpdateReq. getObservable maps
 * each to a parameter of the same name, adds the token and calls AipService.scheduleUpdate with
 * url.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 修改日程
 */
public class ScheduleUpdateApi extends BaseApi {
    String url = "https://api.example/app/schedule/update";
    ScheduleUpdateReq req;

    public ScheduleUpdateApi(String id, String startTime, String endTime, String description, String userId, String topic, String syncFalg) {
        req = new ScheduleUpdateReq(id, startTime, endTime, description, userId, topic, syncFalg);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("id", req.id);
        // startTime and endTime are sent exactly as the caller formatted them; no parsing or
        // start-before-end check happens here.
        map.put("startTime", req.startTime);
        map.put("endTime", req.endTime);
        map.put("description", req.description);
        // As in ScheduleRemoveApi, userId comes from the caller and not from SPUtil.
        map.put("userId", req.userId);
        map.put("topic", req.topic);
        // The parameter key is spelled syncFalg, like the field; changing the spelling changes the
        // key the server receives.
        map.put("syncFalg", req.syncFalg);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).scheduleUpdate(url, map);
    }

    public class ScheduleUpdateReq {
        private String id, startTime, endTime, description, userId, topic, syncFalg;

        public ScheduleUpdateReq(String id, String startTime, String endTime, String description, String userId, String topic, String syncFalg) {
            this.id = id;
            this.startTime = startTime;
            this.endTime = endTime;
            this.description = description;
            this.userId = userId;
            this.topic = topic;
            this.syncFalg = syncFalg;
        }
    }
}
