/*
 * Builds the request for an activity-day lookup. The constructor stores the id in an
 * AddScheduleReq and turns on the dialog flag. getObservable then puts that id and the stored
 * token into a map and sends the map to AipService.getActivityDetails, using the fixed url and the
 * inherited retrofit.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class findActivityDayApi extends BaseApi {
    String url = "https://crm.example/app/findActivityDay";
    AddScheduleReq req;

    public findActivityDayApi(String id) {
        req = new AddScheduleReq(id);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();//加入用户身份验证
        map.put("id", req.id);
        // An empty string is the fallback, so the request is still sent when no token is found.
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).getActivityDetails(url, map);
    }

    public class AddScheduleReq {
        private String id;

        public AddScheduleReq(String id) {
            this.id = id;
        }
    }
}
