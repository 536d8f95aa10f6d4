/*
 * Requests the paged division customer unit price list for a query time, optionally limited to a
 * region and a company: the constructor stores the five values and sets the dialog flag, and
 * getObservable maps them with the saved token for AipService.customer_unit_price_count.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 事业部客单价分析--列表
 */
public class CustomerUnitPriceApi   extends BaseApi {
    String url = "https://app.example/report/customer/unit/price/count";
    AddScheduleReq req;
    /**
     * Arguments run page, limit, queryTime, regionId, companyId, matching the order the map is
     * filled.
     */
    public CustomerUnitPriceApi (String page, String limit, String queryTime,String regionId, String companyId) {
        req = new AddScheduleReq(page,limit,queryTime,regionId,companyId);
        setShowDialog(true);
    }
    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("page", req.page);
        map.put("limit", req.limit);
        map.put("queryTime", req.queryTime);
        // The optional filters are left out only when null: an empty string is still put, so
        // passing "" puts regionId with an empty value, unlike the StringUtil.isBlank checks in
        // the store output value request.
        if (req.regionId != null) {
            map.put("regionId", req.regionId);
        }
        if (req.companyId != null) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).customer_unit_price_count(url, map);
    }

    public class AddScheduleReq {
        private String queryTime;
        private String page;
        private String limit;
        private String regionId;
        private String companyId;
        public AddScheduleReq(String page, String limit, String queryTime,String regionId, String companyId) {
            this.queryTime = queryTime;
            this.page = page;
            this.limit = limit;
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
