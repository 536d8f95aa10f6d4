/*
 * Marks messages read. The ids string given at construction is sent with the stored token to the
 * pushLogRead url through AipService.cancelActivity.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 消息, 标记已读
 */
public class PushLogReadApi extends BaseApi {

    String url = "https://crm.example/app/work/pushLogRead";
    AddScheduleReq req;

    public PushLogReadApi(String ids) {
        req = new AddScheduleReq(ids);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // ids travels as a single value, so several ids must already be combined into this one
        // string.
        map.put("ids", req.ids);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).cancelActivity(url, map);
    }

    public class AddScheduleReq {
        private  String ids;
        public AddScheduleReq(String ids) {
            this.ids = ids;
        }
    }

}
