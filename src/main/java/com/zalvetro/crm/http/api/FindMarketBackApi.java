/*
 * Fetches the sales backlog for the signed-in user. It takes no arguments: the constructor only
 * turns on the show-dialog flag, and getObservable sends the stored user id and token to
 * findSellBacklog.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FindMarketBackApi extends BaseApi {

    public FindMarketBackApi() {
        setShowDialog(true);
    }

    String url = "https://api.example/app/backlog/findSellBacklog";
    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).findSellBacklog(url, map);
    }
}
