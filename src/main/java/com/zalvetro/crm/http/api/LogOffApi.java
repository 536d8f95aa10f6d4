/*
 * Sends a log-off request for a given user. The constructor keeps the userId in a LogOffReq and
 * calls setShowDialog(true), and getObservable sends it with the stored token to
 * AipService.logOff.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class LogOffApi extends BaseApi {
    String url = "https://service.example/app/logOff";
    LogOffReq req;

    public LogOffApi(String userId) {
        req = new LogOffReq(userId);
        setShowDialog(true);
    }
    @Override
    protected Observable getObservable() {
        Map<String, String> m = new HashMap<>();
        // The user id comes from the caller's argument, not from SPUtil.
        m.put("userId",req.userId);
        m.put("token",SPUtil.getString("token",""));
        return retrofit.create(AipService.class).logOff(url,m);
    }
    public class LogOffReq {
        private String userId;
        LogOffReq(String userId) {
            this.userId=userId;
        }

    }
}
