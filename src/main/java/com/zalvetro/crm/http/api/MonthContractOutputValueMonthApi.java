/*
 * Requests a monthly contract output count report, optionally narrowed by region and company.
 * getObservable adds regionId and companyId only when StringUtil.isBlank reports them not blank,
 * always adds the token, and sends the map to AipService.report_invite_count_month.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class MonthContractOutputValueMonthApi extends BaseApi {
    String url = "https://service.example/report/contract/out/put/count/month";
    AddScheduleReq req;

    public MonthContractOutputValueMonthApi( String regionId, String companyId) {
        req = new AddScheduleReq(regionId,companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> m = new HashMap<>();
        // Blank filters are left out entirely rather than sent empty; with regionId "" and
        // companyId "12", the map holds just companyId and token.
        if(!StringUtil.isBlank(req.regionId)){
            m.put("regionId", req.regionId);
        }
        if(!StringUtil.isBlank(req.companyId)){
            m.put("companyId", req.companyId);
        }
        m.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).report_invite_count_month(url, m);
    }

    public class AddScheduleReq {
        private String regionId;
        private String companyId;

        private AddScheduleReq( String regionId, String companyId) {
            this.regionId=regionId;
            this.companyId = companyId;
        }

    }
}
