/*
 * Updates a backlog item. The constructor stores userId, id and isTrue, and getObservable sends
 * them with the stored token through AipService.backlogUpdate.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 待办已办
 */

public class BacklogUpdateApi extends BaseApi {
    String url = "https://crm.example/app/backlog/update";
    AddScheduleReq req;

    public BacklogUpdateApi(String userId,String id,String isTrue) {
        req = new AddScheduleReq(userId,id,isTrue);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // userId comes from the caller here, not from the stored "userid" value.
        map.put("userId", req.userId);
        map.put("id", req.id);
        // isTrue is a String, not a boolean, and is sent exactly as the caller formatted it.
        map.put("isTrue", req.isTrue);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).backlogUpdate(url, map);
    }

    public class AddScheduleReq {
        private String userId;
        private String id;
        private String isTrue;

        public AddScheduleReq(String userId,String id,String isTrue) {
            this.userId = userId;
            this.id = id;
            this.isTrue = isTrue;
        }
    }
}
