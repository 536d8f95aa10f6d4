/*
 * Sends a password retrieval request. The constructor stores a username, a new password and a
 * verification code. getObservable puts all three into the map without checks, adds the saved
 * token and calls AipService.retrievePassword at a fixed URL.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class RetrievePwdApi extends BaseApi {


    String url = "https://api.example/app/retrievePassword";

    LoginReq req;


    public class LoginReq {


        private String username;
        private String pwdNew;
        private String identifyingcode;


        /**
         * Order is username, pwdNew, identifyingcode, matching the outer constructor; the code is
         * sent under the key identifyingcode exactly as spelled.
         */
        public LoginReq(String username, String pwdNew, String identifyingcode) {
            this.username = username;
            this.pwdNew = pwdNew;
            this.identifyingcode = identifyingcode;
        }
    }


    public RetrievePwdApi(String username, String pwdNew, String identifyingcode) {

        req = new LoginReq(username, pwdNew, identifyingcode);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {


        Map<String, String> map = new HashMap<String, String>();

        map.put("username", req.username);
        map.put("pwdNew", req.pwdNew);
        map.put("identifyingcode", req.identifyingcode);
        // A token key is sent here as well, empty-string default if SPUtil returns its default.
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).retrievePassword(url, map);

    }


}
