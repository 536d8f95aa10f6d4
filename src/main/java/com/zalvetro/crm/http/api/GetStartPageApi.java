/*
 * Requests the workbench navigation for a given user. The constructor stores userId in a holder,
 * and getObservable sends it with the stored token to AipService.getStartPage at the fixed url.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 工作台模块导航
 */
public class GetStartPageApi extends BaseApi {

    String url ="https://crm.example/app/userAppController/getStartPage";
    DeleteNotifyReq req;

    public GetStartPageApi(String userId){
        req = new DeleteNotifyReq(userId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // The user id here is the caller's argument, not the stored userid value that other
        // requests read, so whatever id is passed is the one queried.
        map.put("userId", req.userId);
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getStartPage(url, map);
    }

    public class DeleteNotifyReq {
        private String userId;

        public DeleteNotifyReq(String userId) {
            this.userId = userId;
        }
    }
}
