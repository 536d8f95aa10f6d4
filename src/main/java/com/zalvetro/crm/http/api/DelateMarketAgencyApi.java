/*
 * Removes a backlog item by its id. The id is wrapped at construction, and getObservable sends it
 * with the stored token through AipService.cancelActivity.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class DelateMarketAgencyApi extends BaseApi {

    String url = "https://crm.example/app/backlog/appRemove";

    AddScheduleReq req;

    /**
     *
     * @param id 删除的主键id
     */
    public DelateMarketAgencyApi(String id) {
        req = new AddScheduleReq(id);
        setShowDialog(true);
    }



    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Only the id and the token are sent. No user id is added.
        map.put("id", req.id);
        map.put("token", SPUtil.getString("token", ""));

        // The cancelActivity method is reused with this class's appRemove endpoint.
        return retrofit.create(AipService.class).cancelActivity(url, map);
    }

    public class AddScheduleReq {

        private String id;

        public AddScheduleReq(String id) {
            this.id = id;
        }
    }
}
