/*
 * Requests one page of a store report, with optional region and company filters. The constructor
 * keeps page, limit and the two ids in a holder. getObservable always sends page, limit and token,
 * and adds each id only when StringUtil.isBlank rejects it. It then passes the map and the fixed
 * endpoint to report_ninty_store_extension.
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
 * 九十天估算店数
 */

public class NinetyStoreExtensionApi extends BaseApi {
    String url = "https://api.service.example/report/store/not/initiated";
    AddScheduleReq req;

    public NinetyStoreExtensionApi(String page, String limit, String regionId, String companyId) {
        this.req = new AddScheduleReq(page, limit, regionId, companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // page and limit are passed through as strings with no defaults, so the caller must supply
        // both.
        map.put("page", req.page);
        map.put("limit", req.limit);
        // An id that StringUtil.isBlank accepts is left out of the map entirely rather than sent
        // as an empty value. Each filter is decided independently, so either one can be present
        // without the other.
        if (!StringUtil.isBlank(req.regionId))
            map.put("regionId", req.regionId);
        if (!StringUtil.isBlank(req.companyId))
            map.put("companyId", req.companyId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_ninty_store_extension(url, map);
    }

    public class AddScheduleReq {
        private String page;
        private String limit;
        private String regionId;//省市的编号
        private String companyId;//公司的编号

        public AddScheduleReq(String page, String limit, String regionId, String companyId) {
            this.regionId = regionId;
            this.page = page;
            this.limit = limit;
            this.companyId = companyId;
        }
    }
}
