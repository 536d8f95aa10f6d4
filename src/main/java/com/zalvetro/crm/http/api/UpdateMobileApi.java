/*
 * Asks the server to change a user's mobile number, sending the new number, an identifyingcode
 * value and the userId together with the stored token. The constructor stores the three values in
 * UpdateMobileReq, and getObservable copies them into a map for AipService.updateMobile.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class UpdateMobileApi extends BaseApi {

    UpdateMobileReq req;
    String url = "https://crm.example/app/userAppController/updateMobile";

    public UpdateMobileApi(String mobile, String identifyingcode, String userId) {
        req = new UpdateMobileReq(mobile, identifyingcode, userId);
        // Passes true, unlike UpdateMemberMessageApi, which passes false.
        setShowDialog(true);

    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", req.mobile);
        map.put("identifyingcode", req.identifyingcode);
        map.put("userId", req.userId);
        // The token is read from SPUtil on each getObservable call and is "" when none is stored.
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).updateMobile(url, map);
    }

    public class UpdateMobileReq {
        private String mobile;
        private String identifyingcode;
        private String userId;

        public UpdateMobileReq(String mobile, String identifyingcode, String userId) {
            this.mobile = mobile;
            this.identifyingcode = identifyingcode;
            this.userId = userId;

        }
    }
}
