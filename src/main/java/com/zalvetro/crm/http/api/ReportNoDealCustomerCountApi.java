/*
 * Sends a paged query to AipService.report_nodeal_customer_count. The constructor packs page,
 * limit, queryTime and the ids into an AddScheduleReq. getObservable sends page, limit and
 * queryTime unconditionally, each id only when not blank, and then the token.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportNoDealCustomerCountApi extends BaseApi {

    String url = "https://portal.example/report/no/deal/customer/count";
    AddScheduleReq req;

    public ReportNoDealCustomerCountApi(String page,String limit,String queryTime,String regionId,String companyId) {
        req = new AddScheduleReq(page,limit,queryTime,regionId,companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("page", req.page);
        map.put("limit", req.limit);
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        // queryTime comes after the id checks here; a HashMap ignores insertion order, so this
        // position has no effect on the result.
        map.put("queryTime", req.queryTime);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_nodeal_customer_count(url,map);
    }

    public class AddScheduleReq {
        private String queryTime,regionId,companyId,page,limit;
        /**
         * Parameter order page, limit, queryTime matches the outer constructor's call, so each
         * field receives the value with its name.
         */
        private AddScheduleReq(String page,String limit,String queryTime,String regionId,String companyId) {
            this.queryTime = queryTime;
            this.page = page;
            this.limit = limit;
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
