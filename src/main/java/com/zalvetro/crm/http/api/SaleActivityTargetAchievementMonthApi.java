/*
 * Requests the monthly target-achievement counts, optionally narrowed to a region or company. The
 * constructor stores both ids in an AddScheduleReq; getObservable adds each one only when it is
 * not blank, adds the token and calls AipService.report_sale_activity_target_achievement_month
 * with url.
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
 * 月度目标达成率
 */
public class SaleActivityTargetAchievementMonthApi extends BaseApi {
    String url = "https://api.example/report/sale/activity/target/achievement/count/month";
    AddScheduleReq req;

    public SaleActivityTargetAchievementMonthApi(String regionId,String companyId) {
        req = new AddScheduleReq(regionId,companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // With both ids blank the map holds only the token, so the request goes out with no region
        // or company filter at all.
        if (!StringUtil.isBlank(req.regionId))
            map.put("regionId", req.regionId);
        if (!StringUtil.isBlank(req.companyId))
            map.put("companyId", req.companyId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_sale_activity_target_achievement_month(url, map);
    }

    public class AddScheduleReq {
        private String regionId;
        private String companyId;

        /**
         * Private constructor, reachable only from the enclosing class, whose constructor creates
         * the one instance.
         */
        private AddScheduleReq(String regionId, String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }



}
