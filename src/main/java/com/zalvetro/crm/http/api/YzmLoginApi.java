/*
 * Logs in with a verification code: the constructor keeps the username and code in LoginReq, and
 * getObservable sends them with the device token and a device description to the
 * identifyingcodeLogin URL via AipService.loginMap. Unlike the other requests here, it sends no
 * stored token.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.ui.main.MyApplication;
import com.zalvetro.crm.util.SystemUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 验证码登录
 */

public class YzmLoginApi extends BaseApi {
    String url = "https://crm.example/app/identifyingcodeLogin";
    LoginReq req;

    public YzmLoginApi(String username, String identifyingcode) {
        this.req = new LoginReq(username, identifyingcode);
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("username", req.username);
        map2.put("identifyingcode", req.identifyingcode);
        // deviceToken is read from the static MyApplication field when the map is built, so its
        // value at that moment is what gets sent.
        map2.put("deviceToken", MyApplication.deviceToken);
        // Model and system version are joined with a comma, as "model,version".
        map2.put("equipment", SystemUtil.getSystemModel()+","+SystemUtil.getSystemVersion());
        return retrofit.create(AipService.class)
                .loginMap(url, map2);
    }


    public class LoginReq {
        private String username;
        private String identifyingcode;

        public LoginReq(String username, String identifyingcode) {
            this.username = username;
            this.identifyingcode = identifyingcode;
        }

    }

}
