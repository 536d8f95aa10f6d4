/*
 * Requests the monthly count of deal customers, optionally filtered by region and company. The
 * constructor stores both ids. getObservable adds each one only if it is not blank, then appends
 * the token and calls report_deal_customer_count_month.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class DealCustomerCountMonthApi extends BaseApi {

    String url = "https://crm.example/report/deal/customer/count/month";

    AddScheduleReq req;


    public DealCustomerCountMonthApi(String regionId, String companyId) {
        req = new AddScheduleReq(regionId, companyId);
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();

        // Blank filters are left out of the map rather than sent empty, so with both ids blank
        // only the token goes out.
        if (!StringUtil.isBlank(req.regionId))
            map.put("regionId", req.regionId);

        if (!StringUtil.isBlank(req.companyId))
            map.put("companyId", req.companyId);

        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).report_deal_customer_count_month(url, map);
    }

    public class AddScheduleReq {
        private String regionId;
        private String companyId;

        /**
         * The constructor is private, yet the enclosing class can still call it under Java's rules
         * for nested classes.
         */
        private AddScheduleReq(String regionId, String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
