/*
 * Fetches one page of follow-up records for a storefront. The constructor stores storeId, page and
 * limit. getObservable sends them, the stored user id under createBy, and the token to
 * findStorefrontFollowUp.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FindStorefrontFollowUpApi extends BaseApi {
    public FindStorefrontFollowUpApi(String storeId, String page, String limit) {
        req = new ByDeptUserReq(storeId, page, limit);
        setShowDialog(true);
    }

    String url = "https://api.example/app/findStorefrontFollowUp";
    ByDeptUserReq req;

    public class ByDeptUserReq {
        private String storeId;
        private String page;
        private String limit;

        public ByDeptUserReq(String storeId, String page, String limit) {
            this.storeId = storeId;
            this.page = page;
            this.limit = limit;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", req.storeId);
        // page and limit are strings, so the caller formats them, for example "1" and "10".
        map.put("page", req.page);
        map.put("limit", req.limit);

        // createBy always carries the stored "userid" value; a caller cannot choose a different
        // creator.
        map.put("createBy", SPUtil.getString("userid", ""));



        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).findStorefrontFollowUp(url, map);
    }
}
