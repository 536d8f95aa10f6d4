/*
 * Builds the request for a paged per-store output-value count report. The constructor copies page,
 * limit, queryTime and the two optional ids into an AddScheduleReq. getObservable turns them into
 * a string map, adds the stored token, and passes the URL and map to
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
 * 单店产值统计
 */

public class MonthlyOutputValueApi extends BaseApi {

    /**
     * The endpoint is passed to the interface method as an argument, so this string alone decides
     * where the request goes.
     */
    String url = "https://api.example/report/single/store/output/value/store/count";


    AddScheduleReq req;

    public MonthlyOutputValueApi(String page,String limit, String queryTime,String regionId, String companyId) {
        super();
        req = new AddScheduleReq(page,limit,queryTime,regionId,companyId);
        setShowDialog(true);
    }

    public class AddScheduleReq {

        private String queryTime;
        private String page;
        private String limit;
        private String regionId;
        private String companyId;

        public AddScheduleReq(String page, String limit, String queryTime, String regionId, String companyId) {
            this.queryTime = queryTime;
            this.page = page;
            this.limit = limit;
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }

    @Override
    protected Observable getObservable() {

        Map<String, String> map = new HashMap<>();
        map.put("page", req.page);
        map.put("limit", req.limit);
        map.put("queryTime", req.queryTime);
        // Blank ids are left out rather than sent empty: regionId "" with companyId "12" gives the
        // keys page, limit, queryTime, companyId and token.
        if(!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }if(!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        // The token is read when getObservable runs, not when the object is built, with "" passed
        // as the default.
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).report_mouth_output_value(url, map);
    }
}
