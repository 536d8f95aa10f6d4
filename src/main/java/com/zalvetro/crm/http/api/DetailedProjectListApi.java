/*
 * Fetches the project list. The constructor takes no arguments and only sets the dialog flag.
 * getObservable sends just the stored token through AipService.detailed_projectList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * @desc 获取项目列表
 */

public class DetailedProjectListApi extends BaseApi {

    String url = "https://crm.example/app/projectList";

    FindNotifyReq req;

    public DetailedProjectListApi() {
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // The token is the only parameter, so every call asks for the same list.
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).detailed_projectList(url, map);
    }

    public class FindNotifyReq {

    }
}
