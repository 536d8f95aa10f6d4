/*
 * Fetches one page of the activity-participation count report. The constructor stores paging,
 * query time and the optional region and company filters in an AddScheduleReq. getObservable turns
 * these, plus the stored token, into a parameter map and calls
 * report_participate_in_activity_count.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 参加活动人数统计
 */
public class ParticipateInActivityApi extends BaseApi {

    String url = "https://crm.example/report/participate/in/activity/count";
    AddScheduleReq req;

    public ParticipateInActivityApi(String page, String limit, String queryTime, String regionId, String companyId) {
        req = new AddScheduleReq(page, limit, queryTime, regionId, companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // page, limit and queryTime are put unconditionally, whatever their value; only the two
        // filters below are optional.
        map.put("page", req.page);
        map.put("limit", req.limit);
        map.put("queryTime", req.queryTime);
        // A filter is left out of the map entirely when StringUtil.isBlank reports it blank, so it
        // is never sent empty; with a blank regionId and companyId "7", only companyId is sent.
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).report_participate_in_activity_count(url, map);
    }

    public class AddScheduleReq {
        private String limit;
        private String page;
        private String regionId;
        private String companyId;
        private String queryTime;

        /**
         * This constructor is private, yet the enclosing api can call it because Java lets an
         * outer class reach its inner class's private members; its argument order differs from the
         * field order above.
         */
        private AddScheduleReq(String page, String limit, String queryTime, String regionId, String companyId) {
            this.queryTime = queryTime;
            this.page = page;
            this.limit = limit;
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }

}
