/*
 * Requests the monthly zero-achievement count. Its only filters are optional region and company
 * ids. Each id is added only when StringUtil.isBlank says it is not blank. The token is then
 * appended and the map is passed to AipService.report_zero_achievement_count_month.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportZeroAchievementMonthApi extends BaseApi {


    String url = "https://api.example/report/zero/achievement/count/month";

    AddScheduleReq req;


    public class AddScheduleReq {

        private String regionId;//	区域ID
        private String companyId;//	公司id

        /**
         * Private, but reachable from the outer class, which forwards regionId then companyId.
         */
        private AddScheduleReq(String regionId, String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;
        }

    }


    public ReportZeroAchievementMonthApi(String regionId, String companyId) {

        req = new AddScheduleReq(regionId, companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {


        Map<String, String> map = new HashMap<>();

        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }

        // Checked separately from region id, so either id can be sent alone.
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }


        // With both ids blank, only the token is sent.
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).report_zero_achievement_count_month(url, map);
    }
}
