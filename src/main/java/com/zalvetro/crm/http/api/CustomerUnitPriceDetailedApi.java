/*
 * Requests the paged unit price details of one company for a query time: the constructor records
 * page, limit, queryTime and companyId and sets the dialog flag, and getObservable puts all four
 * plus the saved token into the map for AipService.report_customer_unit_price_count_company_info.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 事业部客单价分析--明细列表
 */
public class CustomerUnitPriceDetailedApi  extends BaseApi {
    String url = "https://app.example/report/customer/unit/price/count/company/info";
    AddScheduleReq req;
    public CustomerUnitPriceDetailedApi (String page, String limit, String queryTime, String companyId) {
        req = new AddScheduleReq(page,limit,queryTime,companyId);
        setShowDialog(true);
    }
    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("page", req.page);
        map.put("limit", req.limit);
        map.put("queryTime", req.queryTime);
        // companyId is put unconditionally here, in contrast to the list request where a null
        // company is left out; this request has no region filter.
        map.put("companyId", req.companyId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_customer_unit_price_count_company_info(url, map);
    }

    public class AddScheduleReq {
        private String queryTime;
        private String page;
        private String limit;
        private String companyId;
        /**
         * Fields are set by name, not by position, so queryTime passed third still lands in
         * queryTime even though it is declared first.
         */
        private AddScheduleReq(String page, String limit, String queryTime, String companyId) {
            this.queryTime = queryTime;
            this.page = page;
            this.limit = limit;
            this.companyId = companyId;
        }
    }
}
