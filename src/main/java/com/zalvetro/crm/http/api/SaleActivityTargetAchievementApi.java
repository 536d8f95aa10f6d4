/*
 * Requests a paged target-achievement count report. The constructor copies page, limit, queryTime,
 * regionId and companyId into an AddScheduleReq. getObservable builds the parameter map from it,
 * adds the stored token and calls AipService.report_sale_activity_target_achievement with url.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 目标达成率
 */
public class SaleActivityTargetAchievementApi extends BaseApi {
    String url = "https://api.example/report/sale/activity/target/achievement/count";
    AddScheduleReq req;

    /**
     * Arguments come in the order page, limit, queryTime, regionId, companyId, and AddScheduleReq
     * takes the same order, so callers must match by position.
     */
    public SaleActivityTargetAchievementApi(String page,String limit,String queryTime,String regionId,String companyId) {
        req = new AddScheduleReq(page,limit,queryTime,regionId,companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("page", req.page);
        map.put("limit", req.limit);
        map.put("queryTime", req.queryTime);
        // regionId and companyId are optional filters: each is left out of the map when
        // StringUtil.isBlank reports it blank, so regionId "" with companyId "7" sends only
        // companyId. page, limit and queryTime are put every time, even when null.
        if (!StringUtil.isBlank(req.regionId))
            map.put("regionId", req.regionId);
        if (!StringUtil.isBlank(req.companyId))
            map.put("companyId", req.companyId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_sale_activity_target_achievement(url, map);
    }

    public class AddScheduleReq {
        private String queryTime, page, limit;
        private String regionId;
        private String companyId;

        public AddScheduleReq(String page,String limit,String queryTime,String regionId, String companyId) {
            this.queryTime = queryTime;
            this.page = page;
            this.limit = limit;
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
