/*
 * Fetches the monthly activity-participation count, filtered only by optional region and company.
 * The constructor stores both in an AddScheduleReq, and getObservable sends whichever are not
 * blank, plus the token, through report_participate_in_activity_count_month.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ParticipateInActivityMonthApi extends BaseApi {

    String url = "https://crm.example/report/participate/in/activity/count/month";
    AddScheduleReq req;

    public ParticipateInActivityMonthApi(String regionId, String companyId) {
        req = new AddScheduleReq(regionId,companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Each filter is skipped when blank, so with both blank the map holds only the token.
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).report_participate_in_activity_count_month(url, map);
    }

    public class AddScheduleReq {

        String regionId;
        String companyId;

        private AddScheduleReq(String regionId, String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;

        }
    }

}
