/*
 * Requests the list behind this screen for one name filter. The constructor stores name, and
 * getObservable sends it with the current user id and token through AipService.marketTree at the
 * fixed url.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 市场风向标
 */
public class FocusOnListApi extends BaseApi {

    String url ="https://crm.example/app/work/focusOnList";
    FindNotifyReq req;

    public FocusOnListApi(String name){
        req = new FindNotifyReq(name);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        
        // userId is not a constructor argument; it is read from the stored userid value at request
        // time and defaults to "".
        map.put("userId", SPUtil.getString("userid",""));
        map.put("name", req.name);
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).marketTree(url, map);
    }

    public class FindNotifyReq {
        private String name;

        public FindNotifyReq(String name) {
            this.name = name;
        }
    }
}
