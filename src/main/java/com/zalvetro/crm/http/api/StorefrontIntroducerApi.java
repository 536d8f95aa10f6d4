/*
 * Sends one storefront id with the saved token to the storefront edit endpoint. It reuses the
 * storefrontInfo service method with this class's URL.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StorefrontIntroducerApi extends BaseApi {
    String url = "https://app.example/app/storefrontInfo/edit";
    FindByDeptUserReq req;

    public StorefrontIntroducerApi(String id) {
        req = new FindByDeptUserReq(id);
        setShowDialog(true);
    }

    public class FindByDeptUserReq {
        private String id;

        public FindByDeptUserReq(String id) {
            this.id = id;
        }

    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Only the id and the token are sent. Unlike the detail lookup, no user id is added.
        map.put("id", req.id);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).storefrontInfo(url, map);
    }
}
