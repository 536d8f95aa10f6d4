/*
 * Deletes an introducer record by its id. The constructor wraps the id, and getObservable posts it
 * with the stored token through AipService.saveSchedule.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class DeleteIntroAgementApi extends BaseApi {
    String url = "https://crm.example/crm/introducerInfo/appDelete";

    AddScheduleReq req;

    /**
     *
     * @param id 介绍人主键id
     */
    public DeleteIntroAgementApi(String id) {
        req = new AddScheduleReq(id);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Only the id and the token are sent. No user id is attached to this deletion.
        map.put("id", req.id);
        map.put("token", SPUtil.getString("token", ""));

        // The saveSchedule method is reused with the appDelete url of this class.
        return retrofit.create(AipService.class).saveSchedule(url, map);
    }

    public class AddScheduleReq {

        private String id;

        public AddScheduleReq(String id) {
            this.id = id;
        }
    }
}
