/*
 * Builds the unpaged monthly version of the per-store output-value query. It sends only the region
 * and company filters and the token, passed with this URL to AipService.report_invite_count_month.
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
 * 单店产值按月统计
 */

public class MonthlyOutputValueMonthApi extends BaseApi {

    String url = "https://api.example/report/single/store/output/value/store/count/month";


    AddScheduleReq req;

    public MonthlyOutputValueMonthApi(String regionId, String companyId) {
        super();
        req = new AddScheduleReq(regionId,companyId);
        setShowDialog(true);
    }

    public class AddScheduleReq {

        private String regionId;
        private String companyId;

        /**
         * Private, yet the enclosing constructor can still call it because it is a member of that
         * class.
         */
        private AddScheduleReq(String regionId, String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }

    @Override
    protected Observable getObservable() {

        Map<String, String> map = new HashMap<>();
        // Each id is sent only when not blank; if both are blank, the map holds the token alone.
        if(!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }if(!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).report_invite_count_month(url, map);
    }
}
