/*
 * Loads market data for a user from one of two urls chosen by flag. FLAG holds a key name, and
 * APPROVAL and MARKETTEACHER hold the two flag values. In both cases getObservable sends the
 * caller's userId and the stored token through findMarketBy.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FindMarketByApi extends BaseApi {

    public static final String FLAG = "intent_flag";
    public static final String APPROVAL = "0";
    public static final String MARKETTEACHER = "1";

    String flag;
    public FindMarketByApi(String userId,String flag) {
        this.flag= flag;
        req = new FindNotifyReq( userId);
        setShowDialog(true);
    }

    String url = "https://api.example/app/findMarketBy";
    FindNotifyReq req;


    public class FindNotifyReq {
        private String userId;
        public FindNotifyReq(String userId) {
            this.userId = userId;
        }

    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // flag must not be null. MARKETTEACHER ("1") switches to marketTree; APPROVAL ("0") or any
        // other value keeps findMarketBy.
        if(flag.equals(MARKETTEACHER)){
            // This assigns the field, not a local, so the instance keeps the marketTree url for
            // any later call.
            url= "https://api.example/app/marketTree";
            map.put("userId", req.userId);
        }else {
            map.put("userId", req.userId);
        }
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).findMarketBy(url, map);
    }
}
