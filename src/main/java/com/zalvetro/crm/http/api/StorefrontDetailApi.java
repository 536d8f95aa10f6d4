/*
 * Looks up one storefront's details. The caller's user id and storefront id are sent with the
 * saved token to the chain-find endpoint through storefrontInfo.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StorefrontDetailApi extends BaseApi {
    String url = "https://app.example/app/storefrontInfoChainFind";
    FindByDeptUserReq req;

    public StorefrontDetailApi(String userId, String id) {
        req = new FindByDeptUserReq(userId, id);
        setShowDialog(true);
    }

    public class FindByDeptUserReq {
        private String userId;
        /**
         * This is sent under the key "sId". The outer constructor's second argument, named id,
         * ends up here.
         */
        private String sId;

        public FindByDeptUserReq(String userId, String sId) {
            this.userId = userId;
            this.sId = sId;
        }

    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", req.userId);
        map.put("sId", req.sId);
        map.put("token", SPUtil.getString("token", ""));
        // storefrontInfo is shared with the storefront edit request; the url field decides which
        // endpoint is hit.
        return retrofit.create(AipService.class).storefrontInfo(url, map);
    }
}
