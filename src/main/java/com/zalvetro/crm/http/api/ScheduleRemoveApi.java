/*
 * Deletes a schedule entry. The constructor stores the schedule id and a user id in a
 * ScheduleRemoveRes; getObservable sends both with the token to url through
 * AipService.scheduleRemove.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 删除日程
 */
public class ScheduleRemoveApi extends BaseApi {
    String url = "https://api.example/app/schedule/remove";
    ScheduleRemoveRes removeRes;

    public ScheduleRemoveApi(String id, String userId) {
        removeRes = new ScheduleRemoveRes(id, userId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("id", removeRes.id);
        // userId here is the value passed to the constructor, not the stored login user id that
        // other APIs read from SPUtil.
        map.put("userId", removeRes.userId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).scheduleRemove(url, map);
    }

    public class ScheduleRemoveRes {
        private String id, userId;

        public ScheduleRemoveRes(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }
}
