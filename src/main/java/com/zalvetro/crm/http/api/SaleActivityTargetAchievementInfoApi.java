/*
 * Requests the per-staff detail behind the target-achievement report. The constructor packs
 * staffId, the paging values, queryTime and two optional filters into an AddScheduleReq.
 * getObservable maps them to request parameters, adds the token and calls
 * AipService.report_sale_activity_target_achievement_info with url.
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
 * 目标达成率详情
 */
public class SaleActivityTargetAchievementInfoApi extends BaseApi {
    String url = "https://api.example/report/sale/activity/target/achievement/activity/info";
    AddScheduleReq req;

    public SaleActivityTargetAchievementInfoApi(String staffId, String page, String limit, String queryTime, String regionId, String companyId) {
        req = new AddScheduleReq(staffId, page, limit, queryTime, regionId, companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("staffId", req.staffId);
        map.put("page", req.page);
        map.put("limit", req.limit);
        map.put("queryTime", req.queryTime);
        // Same filter rule as the summary report: a blank regionId or companyId is omitted rather
        // than sent, while staffId, page, limit and queryTime are put unconditionally.
        if (!StringUtil.isBlank(req.regionId))
            map.put("regionId", req.regionId);
        if (!StringUtil.isBlank(req.companyId))
            map.put("companyId", req.companyId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_sale_activity_target_achievement_info(url, map);
    }

    public class AddScheduleReq {
        private String staffId, queryTime, page, limit;
        private String regionId;
        private String companyId;

        /**
         * Private, so only code inside SaleActivityTargetAchievementInfoApi can create it; it
         * takes page and limit before queryTime, matching the outer constructor's order.
         */
        private AddScheduleReq(String staffId, String page, String limit, String queryTime, String regionId, String companyId) {
            this.staffId = staffId;
            this.queryTime = queryTime;
            this.page = page;
            this.limit = limit;
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
