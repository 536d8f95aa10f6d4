/*
 * Requests a verification code for a username and a type. The constructor stores both in a
 * LoginReq. getObservable sends them to AipService.findIdentifyingcode with no stored token or
 * user id.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class IdentifyingcodeApi extends BaseApi {

    String url = "https://api.example/app/findIdentifyingcode";
    LoginReq req;

    public IdentifyingcodeApi(String username,String type) {
        this.req = new LoginReq(username,type);
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Both values go in as given, so a null or blank username is still sent as an entry.
        map.put("username", req.username);
        map.put("type", req.type);
        return retrofit.create(AipService.class).findIdentifyingcode(url, map);
    }



    public class LoginReq {
        private String username;
        private String type;

        public LoginReq(String username,String type) {
            this.username = username;
            this.type = type;
        }
    }
}
