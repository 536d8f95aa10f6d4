/*
 * Lists push-log messages for the current user. The user id is read from storage rather than
 * passed in, and the isRead value decides whether the request is paged.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 推送记录列表查询
 */
public class PushLogListApi extends BaseApi {

    String url = "https://crm.example/app/work/pushLogList";
    AddScheduleReq req;

    public PushLogListApi(String isRead, String page) {
        req = new AddScheduleReq(isRead,page);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();

        // gitUserId is filled from the stored "userid" entry at call time.
        map.put("gitUserId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));
        map.put("isRead", req.isRead);
        // isRead 为 "100" 时按页查询，每页 10 条
        if("100".equals(req.isRead)){
            map.put("page", req.page);
            map.put("limit", "10");
        }
        return retrofit.create(com.zalvetro.crm.http.AipService.class).getPushLogModel(url, map);
    }

    public class AddScheduleReq {

        String isRead;
        String page;
        public AddScheduleReq(String isRead,String page) {
            this.isRead = isRead;
            this.page = page;
         }
    }

}
