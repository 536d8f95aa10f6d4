/*
 * Checks a name against a card number on the server. The constructor stores name, card and type,
 * and getObservable sends all three with the stored token through AipService.getProtect.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 校验身份证和姓名
 */

public class AppValidateCardAndNameApi extends BaseApi {
    String url = "https://crm.example/app/storefrontInfo/appValidateCardAndName";
    AddScheduleReq req;

    public AppValidateCardAndNameApi(String name, String card, String type) {
        req = new AddScheduleReq(name, card, type);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("name", req.name);
        map.put("card", req.card);
        map.put("type",req.type);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).getProtect(url, map);
    }

    /**
     * Holds the three caller values until getObservable copies them into the map. Nothing is
     * checked on the client side before sending.
     */
    public class AddScheduleReq {
        private String name;
        private String card;
        private String type;

        public AddScheduleReq(String name, String card, String type) {
            this.name = name;
            this.card = card;
            this.type = type;
        }
    }
}
