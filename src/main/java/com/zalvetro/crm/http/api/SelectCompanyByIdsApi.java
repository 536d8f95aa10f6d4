/*
 * Requests company records for a store and a set of users: the constructor keeps both ids in an
 * AddScheduleReq, and getObservable passes them with the saved token through
 * AipService.selectCompanyByIds.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class SelectCompanyByIdsApi extends BaseApi {

    String url = "https://api.example/app/finance/selectCompanyByIds";
    AddScheduleReq req;

    public SelectCompanyByIdsApi(String storeId, String userIds) {
        this.req = new AddScheduleReq(storeId, userIds);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap();
        map.put("storeId", req.storeId);
        // userIds goes out as one string exactly as the caller passed it; nothing here splits or
        // joins it, so any list format is the caller's job.
        map.put("userIds", req.userIds);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).selectCompanyByIds(url, map);
    }


    public class AddScheduleReq {
        private String storeId;
        private String userIds;


        public AddScheduleReq(String storeId, String userIds) {
            this.storeId = storeId;
            this.userIds = userIds;
        }

    }

}
