/*
 * Queries the edit count for a record id. The constructor keeps the id, and getObservable sends it
 * with a fixed trainType and the stored token through AipService.appEditCount.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 编辑次数
 */

public class AppEditCountApi extends BaseApi {
    String url = "https://crm.example/app/storefrontInfo/appEditCount";
    AddScheduleReq req;

    public AppEditCountApi(String id) {
        req = new AddScheduleReq(id);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("id", req.id);
        // trainType is always sent as "0", and callers cannot change it.
        map.put("trainType", "0");
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).appEditCount(url, map);
    }

    public class AddScheduleReq {
        private String id;

        public AddScheduleReq(String id) {
            this.id = id;
        }
    }
}
