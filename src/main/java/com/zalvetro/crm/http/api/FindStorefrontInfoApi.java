/*
 * Builds the request for the storefront-info query. The constructor packs createBy, status and
 * name into a holder, and getObservable later copies them, plus the stored token, into a string
 * map that it passes with the fixed url to AipService.findStorefrontInfo.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 申请门店详情
 */
public class FindStorefrontInfoApi extends BaseApi {

    String url ="https://crm.example/app/findStorefrontInfo";
    AddScheduleReq req;

    public FindStorefrontInfoApi(String createBy,String status,String name){
        req = new AddScheduleReq(createBy,status,name);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("createBy", req.createBy);
        map.put("status", req.status);
        map.put("name", req.name);
        // The token is not a constructor argument. It is read when the request is built, with an
        // empty-string default, so a missing value is sent as "".
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).findStorefrontInfo(url, map);
    }

    public class AddScheduleReq {
        private String createBy;
        private String status;
        private String name;

        public AddScheduleReq(String createBy,String status,String name) {
            this.createBy = createBy;
            this.status = status;
            this.name = name;
        }
    }
}
