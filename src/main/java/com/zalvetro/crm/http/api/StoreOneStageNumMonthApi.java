/*
 * Builds the request for a monthly per-store stage-count report. The constructor stores an
 * optional region filter and an optional company filter in an inner holder. getObservable turns
 * those values into a form map, adds the saved token, and hands the map and the endpoint URL to
 * the AipService call.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StoreOneStageNumMonthApi extends BaseApi {
    String url = "https://app.example/report/store/one/stage/num/list/month";
    AddScheduleReq req;

    public StoreOneStageNumMonthApi(String regionId, String companyId) {
        req = new AddScheduleReq(regionId,companyId);
        setShowDialog(true);
    }

    /**
     * Holds the two filter values. Its constructor is private, so only the enclosing API class can
     * create one.
     */
    public class AddScheduleReq {

        private String regionId;
        private String companyId;

        private AddScheduleReq(String regionId, String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;

        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();

        // Region and company filters are only sent when set
        if(!StringUtil.isBlank(req.regionId)){
            map.put("regionId",req.regionId);
        }

        if(!StringUtil.isBlank(req.companyId)){
            map.put("companyId",req.companyId);
        }

        // The token is read when the request is built, not at construction, so a token saved in
        // between is the one used. If no token is saved, an empty string is sent.
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_store_one_stage_month(url, map);
    }
}
