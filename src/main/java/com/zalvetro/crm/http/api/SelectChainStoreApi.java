/*
 * Requests the chain-store list for a user: the constructor stores the user id and sets the dialog
 * flag, and getObservable pairs that id with the saved token in a map passed to
 * AipService.selectChainStore.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class SelectChainStoreApi extends BaseApi {

    String url = "https://api.example/app/storefrontInfoChainList";
    AddScheduleReq req;

    public SelectChainStoreApi(String userId) {
        this.req = new AddScheduleReq(userId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap();
        map.put("userId", req.userId);
        // Read on each call, so a token saved after construction is still sent.
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).selectChainStore(url, map);
    }


    public class AddScheduleReq {
        private String userId;


        public AddScheduleReq(String userId) {
            this.userId = userId;

        }

    }
}
