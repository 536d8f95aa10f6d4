/*
 * Fetches the rank change history for the given stores by sending the storeIds string unchanged,
 * with the token, to AipService.getStoreHistoryList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 门店排序历史
 */
public class StoreLevelHistoryApi extends BaseApi {

    String url = "https://crm.example/app/storefrontInfo/storeRankchange";

    AddScheduleReq req;

    public StoreLevelHistoryApi(String storeIds) {
        req = new AddScheduleReq(storeIds);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // storeIds is passed through as one string without splitting or checking, so its format is
        // whatever the caller built.
        map.put("storeIds", req.storeIds);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).getStoreHistoryList(url, map);
    }

    public class AddScheduleReq {

        private String storeIds;

        public AddScheduleReq(String storeIds) {
            this.storeIds = storeIds;
        }
    }

}
