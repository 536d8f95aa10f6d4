/*
 * Requests the division share report for a query time: the constructor keeps region, company and
 * query time in an AddScheduleReq and enables the dialog flag, and getObservable puts them with
 * the saved token into a map for AipService.report_project_count_company.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 事业部占比
 */
public class CountCompanyModelApi extends BaseApi {
    String url = "https://app.example/report/project/count/company";
    AddScheduleReq req;
    public CountCompanyModelApi (String regionId, String companyId, String queryTime) {
        req = new AddScheduleReq(regionId,companyId,queryTime);
        setShowDialog(true);
    }
    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("queryTime", req.queryTime);
        // Region and company are put without any blank check, so whatever the caller passed, null
        // included, becomes the map value, whereas some other requests here leave blank filters
        // out.
        map.put("regionId", req.regionId);
        map.put("companyId", req.companyId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).report_project_count_company(url, map);
    }

    public class AddScheduleReq {
        private String regionId;
        private String companyId;
        private String queryTime;

        public AddScheduleReq(String regionId, String companyId, String queryTime) {
            this.regionId = regionId;
            this.companyId = companyId;
            this.queryTime = queryTime;
        }
    }
}
