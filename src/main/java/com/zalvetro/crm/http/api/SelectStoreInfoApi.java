/*
 * Requests one page of store archives filtered by activity day, store name, name and user type:
 * the constructor copies the five strings into an AddScheduleReq, and getObservable maps them, a
 * fixed limit and the saved token into parameters for AipService.getStoreInfoList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class SelectStoreInfoApi extends BaseApi {

    String url = "https://api.example/app/storeArchives/list";
    AddScheduleReq req;

    public SelectStoreInfoApi(String page, String activityDayId, String storeName, String name, String userType) {
        this.req = new AddScheduleReq(page, activityDayId, storeName, name, userType);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap();
        // Page size is fixed at 10; callers choose only the page, passed as a String such as "1"
        // with no numeric check here.
        map.put("limit", "10");
        map.put("page", req.page);
        map.put("storeName", req.storeName);
        map.put("name", req.name);
        map.put("userType", req.userType);
        map.put("activityDayId", req.activityDayId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).getStoreInfoList(url, map);
    }


    public class AddScheduleReq {
        private String page;
        private String activityDayId;
        private String storeName;
        private String name ;
        private String userType ;


        /**
         * Callers must pass the five Strings in signature order; a swap still compiles and sends
         * values under the wrong keys.
         */
        public AddScheduleReq(String page, String activityDayId, String storeName, String name, String userType) {
            this.activityDayId = activityDayId;
            this.storeName = storeName;
            this.name = name;
            this.userType = userType;
            this.page = page;
        }

    }


}
