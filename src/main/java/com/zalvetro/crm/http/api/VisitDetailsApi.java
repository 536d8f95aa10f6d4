/*
 * Fetches one store's visit details: the constructor keeps the store id in UpdateMobileReq, and
 * getObservable sends it with the stored token to the getStorefrontInfoWorship URL through
 * AipService.getVisitDetails.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 拜访详情
 */

public class VisitDetailsApi extends BaseApi {
    String url = "https://crm.example/app/getStorefrontInfoWorship";
    UpdateMobileReq req;

    public VisitDetailsApi(String storeId) {
        this.req = new UpdateMobileReq(storeId);
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map2 = new HashMap<String, String>();

        // The store id is sent exactly as passed to the constructor; no emptiness check is made
        // here.
        map2.put("storeId", req.storeId);
        map2.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class)
                .getVisitDetails(url, map2);
    }


    public class UpdateMobileReq {
        private String storeId;

        public UpdateMobileReq(String storeId) {

            this.storeId = storeId;
        }
    }

}
