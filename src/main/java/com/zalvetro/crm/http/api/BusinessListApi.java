/*
 * Loads one page of opportunity records for the current user, filtered by isRead. The constructor
 * keeps isRead and page, and getObservable adds a fixed page size, the stored user id and the
 * token before calling AipService.businessList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 商机记录列表
 */

public class BusinessListApi extends BaseApi {

    String url = "https://crm.example/app/opportunitiesRecord/list";
    AddScheduleReq req;

    public BusinessListApi(String isRead,String page) {
        req = new AddScheduleReq(isRead,page);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("isRead", req.isRead);
        // Page size is fixed at ten records; callers choose only which page.
        map.put("limit","10");
        map.put("page", req.page);
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).businessList(url, map);
    }

    public class AddScheduleReq {
        private String page;
        private String isRead;

        public AddScheduleReq(String isRead,String page) {
            this.page = page;
            this.isRead = isRead;
        }
    }
}
