/*
 * Fetches the rule explanation for one function type. The constructor keeps functionType in an
 * AddScheduleReq, and getObservable sends it together with the stored user id and token to url
 * through AipService.getRuleModel.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 规则说明
 */
public class RuleApi extends BaseApi {
    String url = "https://api.example/app/attendance/functionExplain";
    AddScheduleReq req;

    public RuleApi(String functionType) {
        req = new AddScheduleReq(functionType);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("functionType", req.functionType);
        // The user id and token come from SPUtil under the keys "userid" and "token", read when
        // the request is built rather than when this object is constructed.
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).getRuleModel(url, map);
    }

    public class AddScheduleReq {
        private String functionType;
        public AddScheduleReq(String functionType) {
            this.functionType = functionType;
        }
    }
}
