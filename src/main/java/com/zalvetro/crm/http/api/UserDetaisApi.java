/*
 * Fetches the business card of the user whose id is stored under "userid", posting that id and the
 * stored token through AipService.userDetail; the constructor takes no input.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class UserDetaisApi extends BaseApi {

    AddScheduleReq req;
    String url = "https://crm.example/app/businessCard/getUserBusinessCard";

    public UserDetaisApi() {
        req = new AddScheduleReq();
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Both values are read from SPUtil when the request is built, and default to an empty
        // string when nothing is stored.
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).userDetail(url, map);

    }

    public class AddScheduleReq {

    }

}
