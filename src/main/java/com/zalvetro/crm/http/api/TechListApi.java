/*
 * Pages through the activity-day skill list, filtered by real name and store, with the page size
 * fixed at 20. The user id and token come from saved preferences when the request is built.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class TechListApi extends BaseApi {
    String url = "https://app.example/app/activityDay/skillList";
    FindNotifyReq req;

    public TechListApi(String realName,String storeId,String page) {
        req = new FindNotifyReq(realName, storeId,page);
        setShowDialog(true);
    }

    public class FindNotifyReq {
        private String realName;
        private String storeId;
        private String page;
        /**
         * The order is realName, storeId, page, matching the outer constructor. All are strings,
         * so swapped arguments would be sent under the wrong keys.
         */
        public FindNotifyReq(String realName, String storeId,String page) {
            this.realName = realName;
            this.storeId = storeId;
            this.page = page;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("realName", req.realName);
        map.put("storeId",req.storeId);
        map.put("page", req.page);
        // The page size is fixed, so callers can choose only the page number.
        map.put("limit", "20");
        map.put("userId", SPUtil.getString("userid",""));
        map.put("token", SPUtil.getString("token", ""));
        // marketTree is the service method used for this skill-list URL; the url argument decides
        // which endpoint is called.
        return retrofit.create(AipService.class).marketTree(url,map);
    }
}
