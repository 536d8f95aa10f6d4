/*
 * Sends a password change for a user. The constructor stores the user id and the old and new
 * passwords. getObservable puts all three into the map without checks, adds the saved token and
 * calls AipService.resetPwd with a fixed URL.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ResetPwdApi extends BaseApi {


    String url = "https://api.example/app/userAppController/resetPwd";

    LoginReq req;


    public class LoginReq {


        private String userId;
        private String pwdOld;

        private String pwdNew;


        /**
         * Order is userId, pwdOld, pwdNew, matching the outer constructor; swapping the two
         * password arguments would send them under each other's keys.
         */
        public LoginReq(String userId, String pwdOld, String pwdNew) {
            this.userId = userId;
            this.pwdOld = pwdOld;
            this.pwdNew = pwdNew;
        }
    }


    public ResetPwdApi(String userId, String pwdOld, String pwdNew) {

        req = new LoginReq(userId, pwdOld, pwdNew);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {


        Map<String, String> map = new HashMap<String, String>();

        map.put("userId", req.userId);
        map.put("pwdOld", req.pwdOld);
        map.put("pwdNew", req.pwdNew);

        // Read at call time, so the change is tied to whichever token is saved when the request is
        // built.
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).resetPwd(url, map);

    }


}
