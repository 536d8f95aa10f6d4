/*
 * Calls the isMemberServiceUpdate endpoint for one member service. The constructor stores
 * serviceId and type in an UpdateMobileReq holder and calls setShowDialog(true). getObservable
 * sends them with the current user id and token, both read through SPUtil at call time, to
 * AipService.isMemberServiceUpdate.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class IsMemberServiceUpdateApi extends BaseApi {
    String url = "https://service.example/app/isMemberServiceUpdate";
    UpdateMobileReq req;

    public IsMemberServiceUpdateApi(String serviceId, String type) {
        req = new UpdateMobileReq(serviceId,type);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> m = new HashMap<>();
        m.put("serviceId",req.serviceId);
        // type is passed through unchecked; a null argument becomes a null value in the HashMap.
        m.put("type",req.type);
        m.put("userId", SPUtil.getString("userid",""));
        m.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).isMemberServiceUpdate(url, m);
    }

    public class UpdateMobileReq {
        private String serviceId;
        private String type ;

        public UpdateMobileReq(String serviceId,String type) {
            this.serviceId = serviceId;
            this.type = type;
        }

    }
}
