/*
 * Requests the subordinates of a given user. The constructor keeps userId in a holder, and
 * getObservable sends it with the stored token through AipService.getsubordinate at the fixed url.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 获取下属
 */
public class GetsubordinateApi extends BaseApi {

    String url ="https://crm.example/app/schedule/getsubordinate";
    DeleteNotifyReq req;

    public GetsubordinateApi(String userId){
        req = new DeleteNotifyReq(userId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // The user comes from the caller, not from stored settings, so the subordinates of
        // whatever id is passed are requested.
        map.put("userId", req.userId);
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getsubordinate(url, map);
    }

    public class DeleteNotifyReq {
        private String userId;

        public DeleteNotifyReq(String userId) {
            this.userId = userId;
        }
    }
}
