/*
 * Serves two list queries through one class. getObservable picks a URL and a set of entries from
 * flag, fills a map from the FindNotifyReq holder built in the constructor, adds the stored token
 * and passes both to AipService.marketTree. The url field is reassigned on every call, so it holds
 * a value only after getObservable has run.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class MarketTreeApi extends BaseApi {
    String url;

    String url_member = "https://service.example/app/marketTree";
    String url_schedule = "https://service.example/app/userScheduleList";
    FindNotifyReq req;
    /**
     * 1 selects the schedule list; any other value selects the member tree.
     */
    int flag;

    public MarketTreeApi(String type, String userId, int flag, String storeId, String page, String realName) {
        req = new FindNotifyReq(type, userId, storeId, page, realName);
        this.flag = flag;
        setShowDialog(true);

    }

    @Override
    protected Observable getObservable() {
        Map<String, String> m = new HashMap<>();
        // flag 1 sends only userId and token, ignoring type, storeId, page and realName; flag 0
        // sends seven entries, with the page size fixed at "20".
        if (flag == 1) {
            m.put("userId", req.userId);
            url = url_schedule;
        } else {
            m.put("type", req.type);
            m.put("userId", req.userId);
            m.put("storeId", req.storeId);
            m.put("page", req.page);
            m.put("realName",req.realName);
            m.put("limit","20");
            url = url_member;
        }
        m.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).marketTree(url, m);
    }

    public class FindNotifyReq {
        private String type;
        private String userId;
        private String storeId;
        private String page;
        private String realName;

        public FindNotifyReq(String type, String userId, String storeId, String page,String realName) {
            this.page = page;
            this.realName=realName;
            this.type = type;
            this.userId = userId;
            this.storeId = storeId;
        }

    }
}
