/*
 * Builds the login request. The constructor stores username and password in a LoginReq and calls
 * setShowDialog(true). getObservable sends them, with MyApplication.deviceToken and a device
 * description, to AipService.loginMap.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.ui.main.MyApplication;
import com.zalvetro.crm.util.SystemUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class LoginApi extends BaseApi {

    String url = "https://service.example/app/login";
    LoginReq req;

    public LoginApi(String username, String password) {
        req = new LoginReq(username, password);
        setShowDialog(true);
    }
    @Override
    protected Observable getObservable() {
        // No token entry is added, so this request reads nothing through SPUtil.
        Map<String, String> m = new HashMap<>();
        m.put("username",req.username);
        m.put("password",req.password);
        m.put("deviceToken", MyApplication.deviceToken);
        // Model and system version are joined by a comma; a model "A1" on version "9" gives
        // "A1,9".
        m.put("equipment",SystemUtil.getSystemModel()+","+SystemUtil.getSystemVersion());
        return retrofit.create(AipService.class).loginMap(url,m);
    }
    public class LoginReq {
        private String username;
        private String password;

        public LoginReq(String username, String password) {
            this.username=username;
            this.password=password;
        }

    }
}
