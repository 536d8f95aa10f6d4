/*
 * Loads one page of a user's work summaries. The caller gives userId and page, and getObservable
 * adds a fixed page size and the stored token before calling AipService.getMyWorkSummaryList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 我的工作总结
 */

public class MyWorkSummaryListApi extends BaseApi {

    String url = "https://api.example/app/work/myWorkSummaryList";
    AddScheduleReq req;

    public MyWorkSummaryListApi(String userId,String page) {
        super();
        req = new AddScheduleReq(userId,page);
        setShowDialog(true);
    }

    public class AddScheduleReq {

        private String userId;
        private String page;

        public AddScheduleReq(String userId,String page) {
            this.userId = userId;
            this.page = page;
        }
    }

    @Override
    protected Observable getObservable() {

        Map<String, String> map = new HashMap<>();
        map.put("page", req.page);
        // Page size is always "20", so callers that count pages must assume twenty items per page.
        map.put("limit", "20");
        // userId comes from the caller rather than from storage, so another user's id can be
        // passed.
        map.put("userId", req.userId);
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).getMyWorkSummaryList(url, map);
    }
}
