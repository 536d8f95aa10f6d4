/*
 * Requests the monthly activity count figures through AipService.report_activity_num_count_month,
 * with only the region and company filters plus the token. The constructor stores the two ids.
 * getObservable adds each one only when StringUtil.isBlank rejects it, so with both blank the map
 * holds just "token".
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportActivityNumCountMonthApi extends BaseApi {

    String url = "https://portal.example/report/activity/num/count/month";
    AddScheduleReq req;

    public ReportActivityNumCountMonthApi(String regionId,String companyId) {
        req = new AddScheduleReq(regionId,companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_activity_num_count_month(url,map);
    }

    public class AddScheduleReq {
        private String regionId;
        private String companyId;
        /**
         * Private, yet the enclosing class can still call it because Java grants access between a
         * nested class and its outer class both ways.
         */
        private AddScheduleReq(String regionId,String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
