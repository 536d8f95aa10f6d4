/*
 * Marks a backlog item through the appAlreadyRead endpoint. The constructor wraps the id, and
 * getObservable sends it with the stored token through AipService.storeStatusUpdate.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class DeleteAgencyApi extends BaseApi {
    String url = "https://crm.example/app/backlog/appAlreadyRead";

    AddScheduleReq req;

    /**
     * @param id 待办主键id
     */
    public DeleteAgencyApi(String id) {
        req = new AddScheduleReq(id);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Only this one id is sent, so each instance marks a single item.
        map.put("id", req.id);
        map.put("token", SPUtil.getString("token", ""));

        // The storeStatusUpdate method is reused with this class's own endpoint url.
        return retrofit.create(AipService.class).storeStatusUpdate(url, map);
    }

    public class AddScheduleReq {

        private String id;

        public AddScheduleReq(String id) {
            this.id = id;
        }
    }
}
