/*
 * Queries the protocol numbers for which the current user is the receiver. It takes no arguments;
 * getObservable sends a fixed status, the stored user id as receiveBy and the token to url through
 * AipService.selectAgreement.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 查询协议号
 */
public class SelectAgreementApi extends BaseApi {
    String url = "https://api.example/crm/protocolNumber/appRelationList";
    AddScheduleReq req = new AddScheduleReq();

    public SelectAgreementApi() {
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // status is always "101", so this call cannot request protocol numbers in any other
        // status.
        map.put("status", "101");
        map.put("receiveBy", SPUtil.getString("userid", ""));
        map.put("token",SPUtil.getString("token",""));
        return retrofit.create(AipService.class).selectAgreement(url, map);
    }

    public class AddScheduleReq {
    }

}
