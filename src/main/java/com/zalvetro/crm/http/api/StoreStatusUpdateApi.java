/*
 * Sends a store status change. The constructor takes the store id, the new status, a reason and
 * the acting user id. getObservable puts all four into a form map with the saved token and sends
 * them through AipService to the status-update URL.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StoreStatusUpdateApi extends BaseApi {
    String url = "https://app.example/app/storefrontInfo/storeStatusUpdate";
    FindNotifyReq req;

    /**
     * Unlike most calls here, the user id comes from the caller rather than from saved
     * preferences, so the caller decides whose id is sent.
     */
    public StoreStatusUpdateApi(String storeId, String storeStatus, String storeReason, String userId) {
        req = new FindNotifyReq(storeId, storeStatus, storeReason, userId);
        setShowDialog(true);
    }

    public class FindNotifyReq {
        private String storeId;
        private String storeStatus;
        private String storeReason;
        private String userId;

        public FindNotifyReq(String storeId, String storeStatus, String storeReason, String userId) {
            this.storeId = storeId;
            this.storeStatus = storeStatus;
            this.storeReason = storeReason;
            this.userId = userId;
        }

    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", req.storeId);
        map.put("storeStatus", req.storeStatus);
        // The reason is put into the map even when it is null or empty; no check is made here.
        map.put("storeReason", req.storeReason);
        map.put("userId", req.userId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).storeStatusUpdate(url, map);
    }
}
