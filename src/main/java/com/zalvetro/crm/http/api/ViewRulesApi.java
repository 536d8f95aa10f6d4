/*
 * Requests the rule settings list by sending the stored user id under the key "empId", plus the
 * token, to the ruleSettingList URL via AipService.getViewRule. The AddScheduleReq built in the
 * constructor has no fields, so the request depends only on stored values.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 查看规则
 */

public class ViewRulesApi extends BaseApi {
    String url = "https://crm.example/app/finance/ruleSettingList";
    AddScheduleReq req;

    public ViewRulesApi() {
        this.req = new AddScheduleReq();
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("empId", SPUtil.getString("userid", ""));
        map2.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class)
                .getViewRule(url, map2);
    }


    public class AddScheduleReq {


    }

}
