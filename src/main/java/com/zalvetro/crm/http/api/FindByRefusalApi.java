/*
 * Posts a caller-supplied userId and the stored token to the finance review refusal url. It uses
 * the AipService method findByUser, the same one FindByUserApi calls, so the url field is what
 * tells the two requests apart.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FindByRefusalApi extends BaseApi {
    public FindByRefusalApi( String userId) {
        req = new DeleteNotifyReq( userId);
        setShowDialog(true);
    }


    String url = "https://api.example/app/finance/review/refusal";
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
        // Only these two entries are sent; no stored user id is added.
        map.put("userId", req.userId);
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).findByUser(url, map);
    }
}
