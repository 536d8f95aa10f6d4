/*
 * Fetches one member service record by id from memberService/find. The constructor puts the id in
 * a FindNotifyReq and calls setShowDialog(true), and getObservable sends it with the stored token
 * to AipService.memberService.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class MemberServiceApi extends BaseApi {
    String url = "https://service.example/app/memberService/find";
    FindNotifyReq req;

    public MemberServiceApi(String id) {
        req = new FindNotifyReq(id);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> m = new HashMap<>();
        // The key here is lower-case "id".
        m.put("id",req.id);
        m.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).memberService(url, m);
    }

    public class FindNotifyReq {
        private String id;


        public FindNotifyReq(String id) {
            this.id = id;
        }

    }
}
