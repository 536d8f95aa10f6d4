/*
 * Lists sales stores for the signed-in user, filtered by a type the caller gives. The user id is
 * read from saved preferences when the request is built.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class TargetSelectStoreApi extends BaseApi {
    String url = "https://app.example/app/memberMessage/salesStoreList";
    AddScheduleReq req;

    public TargetSelectStoreApi(String type) {
        req = new AddScheduleReq(type);
        setShowDialog(true);
    }

    public class AddScheduleReq {

        private String type;

        public AddScheduleReq(String type) {
            this.type = type;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // The key here is "id", not "userId" as in the other calls, although the value comes from
        // the same "userid" preference.
        map.put("id", SPUtil.getString("userid", ""));
        map.put("type", req.type);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).storeList(url, map);
    }
}
