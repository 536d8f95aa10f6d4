/*
 * Fetches a page of notifications. The constructor keeps six caller values, including the user id,
 * read state, page and limit as strings. getObservable copies them and the stored token into a map
 * and sends it to findNotify with the findNotify1 url.
 */
package com.zalvetro.crm.http.api;

import com.google.gson.Gson;
import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FindNotifyApi extends BaseApi {
    public FindNotifyApi(String userId, String isRead, String page, String limit, String upRead, String type) {
        req = new FindNotifyReq(userId, isRead, page, limit, upRead, type);
        setShowDialog(true);
    }


    String url = "https://api.example/app/findNotify1";
    FindNotifyReq req;


    public class FindNotifyReq {

        private String userId;
        private String isRead;
        private String page;
        private String limit;
        private String upRead;
        private String type;

        /**
         * page and limit are strings, so the caller passes numbers already formatted, for example
         * "1" and "20".
         */
        public FindNotifyReq(String userId, String isRead, String page, String limit, String upRead, String type) {
            this.userId = userId;
            this.isRead = isRead;
            this.page = page;
            this.limit = limit;
            this.upRead = upRead;
            this.type = type;
        }
    }

    @Override
    protected Observable getObservable() {
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        Map<String, String> map = new HashMap<>();
        // Each of the six request fields goes in under its own name. userId comes from the caller
        // rather than from SPUtil; only the token is read from storage.
        map.put("userId", req.userId);
        map.put("isRead", req.isRead);
        map.put("page", req.page);
        map.put("limit", req.limit);
        map.put("upRead", req.upRead);
        map.put("type", req.type);
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).findNotify(url, map);
    }
}
