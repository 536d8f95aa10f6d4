/*
 * Sends a give-up-renewal action for one store. The constructor keeps storeId, and getObservable
 * sends it with the stored token through AipService.giveUpRenew at the fixed url.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 放弃续约
 */
public class GiveupRenewApi extends BaseApi {

    String url ="https://crm.example/app/storefrontInfo/giveStoreRenew";
    AddScheduleReq req;

    public GiveupRenewApi(String storeId){
        req = new AddScheduleReq(storeId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Only storeId and token are sent; no user id is added here, unlike several sibling
        // requests.
        map.put("storeId", req.storeId);
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).giveUpRenew(url, map);
    }

    public class AddScheduleReq {
        private String storeId;

        public AddScheduleReq(String storeId) {
            this.storeId = storeId;
        }
    }
}
