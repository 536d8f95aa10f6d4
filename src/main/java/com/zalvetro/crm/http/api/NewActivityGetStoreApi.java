/*
 * Looks up one store by id. The constructor wraps the id in a small holder, and getObservable
 * turns it into a parameter map with the stored token, then hands it and the fixed endpoint to the
 * getStore call of a Retrofit-created AipService.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 根据门店id获取门店信息
 */

public class NewActivityGetStoreApi extends BaseApi {
    String url = "https://api.service.example/app/findMarker/findStore";
    FindByDeptUserReq req;

    public NewActivityGetStoreApi(String storeId) {
        this.req = new FindByDeptUserReq(storeId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // storeId is copied with no fallback, so a null id goes into the HashMap as a null value.
        map.put("storeId", req.storeId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).getStore(url, map);

    }

    public class FindByDeptUserReq {
        private String storeId;//门店id

        public FindByDeptUserReq(String storeId) {
            this.storeId = storeId;
        }
    }
}
