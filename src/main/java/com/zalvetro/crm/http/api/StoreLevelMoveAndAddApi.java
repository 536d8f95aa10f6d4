/*
 * Saves a store ranking move. The constructor records the store ids and a start and end rank.
 * getObservable sends them, with the current user id as updateBy and the token, to
 * AipService.moveAndAddStoreLevel.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 门店移动插入
 */
public class StoreLevelMoveAndAddApi extends BaseApi {

    String url = "https://crm.example/app/storefrontInfo/storeRankFindSave";

    AddScheduleReq req;

    public StoreLevelMoveAndAddApi(String storeIds,String startRank,String endRank) {
        req = new AddScheduleReq(storeIds,startRank,endRank);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("storeIds", req.storeIds);
        map.put("startRank", req.startRank);
        map.put("endRank", req.endRank);
        // updateBy comes from the stored userid, not from a constructor argument, so it reflects
        // the value stored when getObservable runs. It falls back to an empty string when nothing
        // is stored.
        map.put("updateBy", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).moveAndAddStoreLevel(url, map);
    }

    public class AddScheduleReq {

        private String storeIds;
        private String startRank;
        private String endRank;
        public AddScheduleReq(String storeIds,String startRank,String endRank) {
            this.storeIds = storeIds;
            this.startRank = startRank;
            this.endRank = endRank;
        }
    }

}
