/*
 * Fetches all storefront info types using only the stored token. The constructor only turns on the
 * dialog flag, and getObservable sends a one-entry map to findStorefrontInfoAllType.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FindStorefrontInfoAllTypeApi extends BaseApi {

    public FindStorefrontInfoAllTypeApi() {
        setShowDialog(true);
    }


    String url = "https://api.example/app/findStorefrontInfoAllType";

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).findStorefrontInfoAllType(url, map);
    }
}
