/*
 * Fetches the record list of one member: the constructor wraps memberId in a FindNotifyReq and
 * enables the dialog flag, and getObservable sends it with the saved token through
 * AipService.getCtRecord at the url field.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 会员记录列表
 */
public class CustomerRecordApi extends BaseApi{
    String url = "https://app.example/app/memberMessage/memberRecordsList";
    FindNotifyReq req;
    public CustomerRecordApi(String memberId) {
        req = new FindNotifyReq(memberId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<String, String>();
        // Only memberId and token go into the map; memberId is passed through without a blank
        // check.
        map.put("memberId", req.memberId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).getCtRecord(url, map);
    }
    public class FindNotifyReq {
        private String memberId;

        public FindNotifyReq(String memberId){
            this.memberId = memberId;
        }
    }
}
