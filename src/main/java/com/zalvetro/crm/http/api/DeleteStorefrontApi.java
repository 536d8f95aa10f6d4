/*
 * Removes a storefront record by its id. The constructor wraps the id, and getObservable sends it
 * with the stored token through AipService.remove.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class DeleteStorefrontApi extends BaseApi {
    String url = "https://crm.example/app/storefrontInfo/remove";

    DeleteStorefrontReq req;

    public DeleteStorefrontApi(String id) {
        req = new DeleteStorefrontReq(id);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Only the id and the token are sent. No user id is attached to this removal.
        map.put("id", req.id);
        map.put("token", SPUtil.getString("token", ""));

        // This is a separate service method, remove, rather than the reused saveSchedule or
        // cancelActivity.
        return retrofit.create(AipService.class).remove(url, map);
    }

    public class DeleteStorefrontReq {

        private String id;

        public DeleteStorefrontReq(String id) {
            this.id = id;
        }
    }
}
