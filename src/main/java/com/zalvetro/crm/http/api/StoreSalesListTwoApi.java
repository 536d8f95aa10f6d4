/*
 * Has the same request shape as the first store sales list call (user id, activity time and token)
 * but targets the storeSalesListTwo endpoint. The URL is passed into AipService, so one service
 * method serves both endpoints.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StoreSalesListTwoApi extends BaseApi {
    String url = "https://app.example/app/storeSalesListTwo";
    AddScheduleReq req;

    public StoreSalesListTwoApi(String activityTime) {
        req = new AddScheduleReq(activityTime);
        setShowDialog(true);
    }

    public class AddScheduleReq {

        private String activityTime;

        public AddScheduleReq(String activityTime) {
            this.activityTime = activityTime;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("activityTime", req.activityTime);
        map.put("token", SPUtil.getString("token", ""));
        // This reuses storeSalesList, so only the url field tells the two requests apart. Changing
        // that field changes which list is fetched.
        return retrofit.create(AipService.class).storeSalesList(url, map);
    }
}
