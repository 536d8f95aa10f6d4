/*
 * Fetches a page of declared activities. The constructor stores a store name, user id, page and
 * limit in AddScheduleReq and sets the dialog flag. getObservable maps these four values, adds the
 * stored token and calls AipService.declareActivityList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class DeclareActivityListApi extends BaseApi {

    String url = "https://crm.example/app/finance/declareActivityList";

    AddScheduleReq req;

    /**
     * @param storeName  门店名称
     * @param userId     userid
     */
    public DeclareActivityListApi(String storeName, String userId, String page,String limit) {
        this.req = new AddScheduleReq(storeName, userId,page,limit);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("storeName", req.storeName);
        // The user id comes from the caller here, not from SPUtil, so any id can be passed to
        // filter the list.
        map.put("userId", req.userId);
        map.put("page", req.page);
        // The page size comes from the caller, so both page and limit must be supplied as strings
        // for the paging to be defined.
        map.put("limit", req.limit);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).declareActivityList(url, map);
    }

    public class AddScheduleReq {

        private String storeName;
        private String userId;
        private String page;
        private String limit;

        public AddScheduleReq(String storeName, String userId,String page,String limit) {

            this.storeName = storeName;
            this.userId = userId;
            this.page = page;
            this.limit = limit;

        }
    }

}
