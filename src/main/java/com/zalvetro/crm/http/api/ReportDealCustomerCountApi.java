/*
 * Sends a paged customer count query to AipService.report_deal_customer_count. The constructor's
 * arguments go into an AddScheduleReq. getObservable copies page, limit and queryTime unchanged
 * and adds regionId and companyId only when StringUtil.isBlank is false. It reads the token at
 * that moment.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportDealCustomerCountApi extends BaseApi {

    String url = "https://portal.example/report/deal/customer/count";
    AddScheduleReq req;

    public ReportDealCustomerCountApi(String page,String limit,String queryTime,String regionId,String companyId) {
        req = new AddScheduleReq(page,limit,queryTime,regionId,companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Values are the caller's strings, for example page "1" and limit "20"; nothing here
        // parses them or checks a range.
        map.put("page", req.page);
        map.put("limit", req.limit);
        map.put("queryTime", req.queryTime);
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_deal_customer_count(url,map);
    }

    public class AddScheduleReq {
        private String queryTime,regionId,companyId,page,limit;
        private AddScheduleReq(String page,String limit,String queryTime,String regionId,String companyId) {
            this.queryTime = queryTime;
            this.page = page;
            this.limit = limit;
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
