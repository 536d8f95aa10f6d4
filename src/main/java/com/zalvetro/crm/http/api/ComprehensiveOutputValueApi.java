/*
 * Requests the paged store output value list for the comprehensive analysis screen: the
 * constructor stores page, limit, region and company in an AddScheduleReq and enables the dialog
 * flag, and getObservable copies them with the saved token into a map for
 * AipService.report_mouth_output_value.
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
 * 综合分析--门店产值列表
 */
public class ComprehensiveOutputValueApi  extends BaseApi {

    String url = "https://app.example/report/synthesize/store/output/value/store/count";
    AddScheduleReq req;
    public ComprehensiveOutputValueApi(String page, String limit,String regionId,String companyId) {
        req = new AddScheduleReq(page,limit,regionId,companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("page", req.page);
        map.put("limit", req.limit);
        // Region and company are optional filters: each is put only when StringUtil.isBlank
        // returns false for it, so a blank value leaves the key out instead of sending it empty,
        // while page and limit are always put, even if null.
        if(!StringUtil.isBlank(req.regionId))map.put("regionId", req.regionId);
        if(!StringUtil.isBlank(req.companyId))map.put("companyId", req.companyId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).report_mouth_output_value(url, map);
    }

    public class AddScheduleReq {
        private String page;
        private String limit;
        private String regionId;
        private String companyId;
        public AddScheduleReq(String page, String limit,String regionId,String companyId) {
            this.page = page;
            this.limit = limit;
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
