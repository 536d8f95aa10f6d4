/*
 * Fetches the finance minute backlog for the stored user id and token. It never calls
 * setShowDialog, and it reuses findSellBacklog, the same service method FindMarketBackApi calls,
 * with its own url.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FindMinuteBacklogApi extends BaseApi {



    String url = "https://api.example/app/finance/findMinuteBacklog";
    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).findSellBacklog(url, map);
    }
}
