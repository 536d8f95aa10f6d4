/*
 * Fetches the schedule subordinate list for a user id supplied by the caller, together with the
 * saved token.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class SubordinateListApi extends BaseApi {
    String url = "https://app.example/app/schedule/subordinateList";
    DeleteNotifyReq req;

    /**
     * The user id is taken as an argument instead of from saved preferences, so the list returned
     * is for whatever id is passed.
     */
    public SubordinateListApi(String userId) {
        req = new DeleteNotifyReq(userId);
        setShowDialog(true);
    }

    public class DeleteNotifyReq {
        private String userId;

        public DeleteNotifyReq(String userId) {
            this.userId = userId;
        }

    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", req.userId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).subordinateList(url, map);
    }
}
