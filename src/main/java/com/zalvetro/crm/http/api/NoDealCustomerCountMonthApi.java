/*
 * Requests a monthly count for the store manager board, with region and company ids as optional
 * filters. When both ids are blank, getObservable sends only the token. Otherwise it adds each id
 * that StringUtil.isBlank rejects before calling report_nodeal_customer_count_month with the fixed
 * endpoint.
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
 * 店长看板-未放单客户盘点
 */

public class NoDealCustomerCountMonthApi extends BaseApi {
    String url = "https://api.service.example/report/no/deal/customer/count/month";
    AddScheduleReq req;

    public NoDealCustomerCountMonthApi(String regionId, String companyId) {
        this.req = new AddScheduleReq(regionId, companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // A blank id omits its key instead of sending an empty string, the same rule the
        // ninety-day report uses.
        if (!StringUtil.isBlank(req.regionId))
            map.put("regionId", req.regionId);
        if (!StringUtil.isBlank(req.companyId))
            map.put("companyId", req.companyId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_nodeal_customer_count_month(url, map);
    }

    public class AddScheduleReq {
        private String regionId;//省市的编号
        private String companyId;//公司的编号

        /**
         * This constructor is private but still callable from the outer constructor, because Java
         * gives the enclosing class access to an inner class's private members.
         */
        private AddScheduleReq(String regionId, String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
