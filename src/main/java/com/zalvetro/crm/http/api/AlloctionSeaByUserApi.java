/*
 * Builds the parameter map for an allocation request. The constructor keeps infoSeaId and
 * marketId, and getObservable adds the user id and token read through SPUtil before calling
 * AipService.groupUsers.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 分配信息到员工
 */

public class AlloctionSeaByUserApi extends BaseApi {
    String url = "https://crm.example/app/allocationSeaByUser";
    FindNotifyReq req;

    public AlloctionSeaByUserApi(String infoSeaId,String marketId) {
        req = new FindNotifyReq(infoSeaId,marketId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("infoSeaId", req.infoSeaId);
        map.put("marketId", req.marketId);
        // The acting user is not taken from the caller. It is read under the key "userid", with an
        // empty-string default.
        map.put("userId", SPUtil.getString("userid",""));
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).groupUsers(url, map);
    }

    public class FindNotifyReq {

        private String infoSeaId;
        private String marketId;

        public FindNotifyReq(String infoSeaId,String marketId) {
            this.infoSeaId = infoSeaId;
            this.marketId = marketId;
        }
    }
}
