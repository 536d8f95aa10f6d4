/*
 * Builds the request for the company achievement count report. The constructor stores page, limit
 * and region in a nested request object. getObservable later turns these into a string map, adds
 * the stored token, and hands the map with the fixed url to
 * AipService.report_achievement_company_count.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class AchievementCompanyCountApi extends BaseApi {

    AddScheduleReq req;
    String url = "https://service.example/report/achievement/company/count";
    public AchievementCompanyCountApi(String page, String limit, String regionId) {
        req = new AddScheduleReq(page, limit, regionId);
        setShowDialog(true);
    }

    public class AddScheduleReq {
        private String page;
        private String limit;
        private String regionId;

        public AddScheduleReq(String page, String limit, String regionId) {
            this.regionId = regionId;
            this.page = page;
            this.limit = limit;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // regionId is sent only when StringUtil.isBlank reports it as non-blank, whereas page and
        // limit are always put, even when null.
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        map.put("page", req.page);
        map.put("limit", req.limit);
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).report_achievement_company_count(url,map);
    }
}
