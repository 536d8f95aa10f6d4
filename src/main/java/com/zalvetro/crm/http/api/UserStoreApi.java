/*
 * Sends a sea record id, with the stored user id and token, as a string map to the
 * receiveSeaByUser URL through AipService.cancelActivity. The constructor wraps the id in
 * AddScheduleReq, and getObservable reads it back when BaseApi asks for the request.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class UserStoreApi extends BaseApi {
    String url = "https://crm.example/app/receiveSeaByUser";
    AddScheduleReq req;

    public UserStoreApi(String infoSeaId) {
        this.req = new AddScheduleReq(infoSeaId);
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("infoSeaId", req.infoSeaId);
        // The user id and token are read when getObservable runs, not at construction, each with
        // an empty-string default argument.
        map2.put("userId", SPUtil.getString("userid", ""));
        map2.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class)
                .cancelActivity(url, map2);
    }


    public class AddScheduleReq {
        private String infoSeaId;

        public AddScheduleReq(String infoSeaId) {
            this.infoSeaId = infoSeaId;
        }
    }

}
