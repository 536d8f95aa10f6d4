/*
 * Fetches entries of one type from the findDict endpoint. The constructor stores type, and
 * getObservable sends it with the token to AipService.getStoreStatus.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 获取审核状态
 */
public class GetStoreStatusApi extends BaseApi {

    String url ="https://crm.example/app/findDict";
    FindNotifyReq req;

    public GetStoreStatusApi(String type){
        req = new FindNotifyReq(type);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // type is the only caller value in the map; the token is added from stored settings.
        map.put("type", req.type);
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getStoreStatus(url, map);
    }

    public class FindNotifyReq {
        private String type;

        public FindNotifyReq(String type) {
            this.type = type;
        }
    }
}
