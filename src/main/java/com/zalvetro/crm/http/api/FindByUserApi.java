/*
 * Fetches a user record by id. The constructor stores the caller's userId, and getObservable sends
 * it with the stored token to findByUser. FindByRefusalApi uses the same service method with
 * another url.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FindByUserApi extends BaseApi {
    public FindByUserApi(String userId) {
        req = new DeleteNotifyReq(userId);
        setShowDialog(true);
    }

    String url = "https://api.example/app/userAppController/findByUser";
    DeleteNotifyReq req;


    public class DeleteNotifyReq {
        private String userId;

        public DeleteNotifyReq(String userId) {
            this.userId = userId;
        }

    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // The id comes from the caller, so it can name any user, not only the signed-in one.
        map.put("userId", req.userId);
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).findByUser(url, map);
    }
}
