/*
 * Sends a store renewal or surrender for a date range. storeId, record id, start date and end date
 * are captured at construction and go, with the stored token, to AipService.renew.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 续保/退保
 */
public class RenewApi extends BaseApi {

    String url = "https://crm.example/app/storefrontInfo/renew";
    /**
     * Holds the request values read by getObservable; only the constructor sets them.
     */
    RenewApiRes removeRes;

    /**
     * storeId comes before id here. Both are Strings, so swapping them compiles silently.
     */
    public RenewApi(String storeId, String id, String startDate,String endDate) {
        removeRes = new RenewApiRes(storeId, id, startDate,endDate);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", removeRes.storeId);
        map.put("id", removeRes.id);
        map.put("startDate", removeRes.startDate);
        map.put("endDate", removeRes.endDate);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).renew(url, map);
    }

    public class RenewApiRes {

        private String id;
        private String storeId;
        private String startDate;
        private String endDate;

        public RenewApiRes(String storeId, String id, String startDate,String endDate) {
            this.id = id;
            this.storeId = storeId;
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }

}
