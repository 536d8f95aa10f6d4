/*
 * Sends one opportunity record id and the stored token to a fixed update endpoint. It reuses
 * AipService.saveSchedule with this class's own url.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * @Description: (修改商机为已跟踪中)
 */
public class UpdateBussineApi extends BaseApi {
    String url = "https://crm.example/app/opportunitiesRecord/update";
    AddScheduleReq req;

    public UpdateBussineApi(String id) {
        req = new AddScheduleReq(id);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // id is the only business value sent. It is not checked, so whatever the caller passed
        // reaches the map.
        map.put("id", req.id);
        //token
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).saveSchedule(url, map);
    }

    public class AddScheduleReq {
        private String id;

        public AddScheduleReq(String id) {
            this.id = id;
        }
    }
}
