/*
 * Fetches the customer complaints waiting for customer service and takes no arguments: everything
 * in the map comes from SPUtil when getObservable runs, then goes to
 * AipService.tBacklogDOListModel.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 *   客服待处理的客户投诉列表(未处理)
 */
public class CtComplaintListApi extends BaseApi{
    String url = "https://app.example/app/backlog/findCustomerComplaintBacklog";
    AddScheduleReq req;

    public CtComplaintListApi() {
        req = new AddScheduleReq();
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<String, String>();
        // The user id is read under the key "userid" and put as "userId"; an empty string is used
        // when none is stored.
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).tBacklogDOListModel (url, map);
    }

    /**
     * Has no fields, so the instance made in the constructor carries no data.
     */
    public class AddScheduleReq {
    }
}
