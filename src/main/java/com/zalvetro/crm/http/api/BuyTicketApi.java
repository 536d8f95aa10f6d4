/*
 * Requests a ticket-booking URL for the current user. It sends only the stored user id and token
 * through AipService.getBuyTicketUrl, and the constructor takes no arguments.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 订票
 */

public class BuyTicketApi extends BaseApi {
    String url = "https://crm.example/app/getClyhUrl";
    AddScheduleReq req = new AddScheduleReq();


    public BuyTicketApi() {
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Both values are read when getObservable runs, not when the object is built, so a token
        // stored after construction is still picked up.
        map.put("userId", SPUtil.getString("userid",""));
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getBuyTicketUrl(url, map);
    }

    public class AddScheduleReq {

    }
}
