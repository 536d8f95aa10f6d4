/*
 * Requests a paged store report for one query date. page, limit and queryTime are always sent,
 * while regionId and companyId narrow the report only when given. The token from SPUtil is added
 * last, and the map goes with the fixed url to AipService.report_tore_toshop.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ToShopStoreApi extends BaseApi {
    String url = "https://crm.example/report/store/toShop";
    AddScheduleReq req;

    /**
     * The argument order is page, limit, queryTime, regionId, companyId, the same as
     * AddScheduleReq's constructor. All five are Strings, so a swap still compiles.
     */
    public ToShopStoreApi(String page, String limit, String queryTime, String regionId, String companyId) {
        req = new AddScheduleReq(page, limit, queryTime, regionId, companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
//        page 页码
//        limit 每页大小
//        regionId 销售所在大区ID
//        companyId 片区id
//        queryTime 日期

        map.put("page", req.page);
        map.put("limit", req.limit);
        map.put("queryTime", req.queryTime);

        // A blank filter is left out of the map instead of being sent empty. For example, a blank
        // regionId with companyId c2 gives only a companyId filter key, besides paging, date and
        // token.
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }

        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_tore_toshop(url, map);
    }

    public class AddScheduleReq {
        private String page;
        private String limit;
        private String regionId;
        private String companyId;
        private String queryTime;

        public AddScheduleReq(String page, String limit, String queryTime, String regionId, String companyId) {
            this.queryTime = queryTime;
            this.page = page;
            this.limit = limit;
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
