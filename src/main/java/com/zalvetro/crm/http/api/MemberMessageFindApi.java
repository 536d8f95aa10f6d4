/*
 * Fetches one member message by id from memberMessage/find. The constructor keeps the id in a
 * FindNotifyReq and calls setShowDialog(true), and getObservable sends it with the stored token to
 * AipService.memberMessage.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class MemberMessageFindApi extends BaseApi {
    String url = "https://service.example/app/memberMessage/find";
    FindNotifyReq req;

    public MemberMessageFindApi(String Id) {
        req = new FindNotifyReq(Id);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> m = new HashMap<>();
        // The key is capitalised "Id", matching the field name as it stands.
        m.put("Id",req.Id);
        m.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).memberMessage(url, m);
    }

    public class FindNotifyReq {
        private String Id;

        public FindNotifyReq(String Id) {
            this.Id = Id;
        }

    }
}
