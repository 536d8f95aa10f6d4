/*
 * Requests one page of introducers from a fixed endpoint, filtered by name and status.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 介绍人列表: one page of ten introducers, filtered by name and status.
 */
public class IntroduceListApi extends BaseApi {
    String url = "https://service.example/crm/introducerInfo/appList";
    String name;
    String page;
    String status;

    public IntroduceListApi(String name, String page, String status) {
        this.name = name;
        this.page = page;
        this.status = status;
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // A fresh map is built on each call, with the page size fixed at ten and the token read
        // from saved preferences at send time; unlike FirstOrderApi, null filters are not emptied
        // first.
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("page", page);
        map.put("limit", "10");
        map.put("status", status);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).introduceList(url, map);
    }
}
