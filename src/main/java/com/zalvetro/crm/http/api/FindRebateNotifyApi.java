/*
 * Loads one rebate notification by notifyId. Unlike most requests here, it passes false to
 * setShowDialog. getObservable sends only notifyId and the stored token to findRebateNotify, with
 * no user id.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FindRebateNotifyApi extends BaseApi {
    public FindRebateNotifyApi(String notifyId) {
        req = new AddScheduleReq(notifyId);
        setShowDialog(false);
    }

    String url = "https://api.example/app/finance/findRebateNotify";
    AddScheduleReq req;


    public class AddScheduleReq {
        //页面或回传的数据放这里
        private String notifyId;

        public AddScheduleReq(String notifyId) {
            this.notifyId = notifyId;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // The id is sent exactly as the caller passed it; HashMap keeps a null as a null entry.
        map.put("notifyId", req.notifyId);

        map.put("token", SPUtil.getString("token", ""));


        return retrofit.create(AipService.class).findRebateNotify(url, map);
    }
}
