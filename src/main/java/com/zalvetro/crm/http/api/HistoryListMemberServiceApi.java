/*
 * Requests the member-service history list for one member id. The constructor stores the id in a
 * FindNotifyReq and sets the dialog flag. getObservable then adds the stored user id and token and
 * passes the map to AipService.historyList_memberService.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class HistoryListMemberServiceApi extends BaseApi {
    String url = "https://api.example/app/memberService/historyList";
    FindNotifyReq req;

    public HistoryListMemberServiceApi(String mId) {
        this.req = new FindNotifyReq(mId);
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("mId", req.mId);
        // User id and token are read from SPUtil each time the request is built, so values saved
        // after construction are still picked up.
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).historyList_memberService(url, map);
    }


    public class FindNotifyReq {
        private String mId;

        public FindNotifyReq(String mId) {
            this.mId = mId;
        }
    }
}
