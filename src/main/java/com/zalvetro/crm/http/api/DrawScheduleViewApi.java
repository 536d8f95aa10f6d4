/*
 * Requests the schedule for a given month. The constructor wraps the months string, and
 * getObservable sends it with the stored user id and token through AipService.drawScheduleView.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class DrawScheduleViewApi extends BaseApi {

    String url = "https://crm.example/app/findByScheduleMonth";

    FindNotifyReq req;

    /**
     *
     * @param months 月份
     */
    public DrawScheduleViewApi(String months) {
        req = new FindNotifyReq(months);
        setShowDialog(true);
    }



    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // The key here is lowercase "userid", unlike the "userId" key that the other request
        // classes use.
        map.put("userid", SPUtil.getString("userid",""));
        // months is sent exactly as the caller formatted it. Nothing here parses or checks it.
        map.put("months", req.months);
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).drawScheduleView(url, map);
    }

    public class FindNotifyReq {

        private String months;

        public FindNotifyReq(String months) {
            this.months = months;
        }
    }
}
