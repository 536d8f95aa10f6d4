/*
 * Registers an account by sending username, password and identifyingcode to the register url.
 * Unlike the other apis here, it adds no token to the map.
 */
package com.zalvetro.crm.http.api;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 注册
 */
public class RegisterApi extends BaseApi {

    String url = "https://crm.example/app/register";
    LoginReq req;

    public RegisterApi(String username, String password, String identifyingcode) {
        req = new LoginReq(username, password, identifyingcode);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // The three values are sent exactly as given, with no trimming or blank check.
        map.put("username", req.username);
        map.put("password", req.password);
        map.put("identifyingcode", req.identifyingcode);

        return retrofit.create(com.zalvetro.crm.http.AipService.class).register(url, map);
    }

    /**
     * Holds the three registration values, set once by the RegisterApi constructor in username,
     * password, identifyingcode order.
     */
    public class LoginReq {
        private String username;
        private String password;
        private String identifyingcode;

        public LoginReq(String username, String password, String identifyingcode) {
            this.username = username;
            this.password = password;
            this.identifyingcode = identifyingcode;
        }
    }

}
