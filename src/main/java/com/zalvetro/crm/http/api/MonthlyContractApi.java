/*
 * Requests a paged contract output report for one query time. The constructor stores limit, page,
 * region, company and queryTime in an AddScheduleReq and calls setShowDialog(true). getObservable
 * always sends queryTime, limit and page, adds region and company only when not blank, then adds
 * the token. It passes the map to AipService.report_monthly_contract_output_value.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class MonthlyContractApi extends BaseApi {
    String url = "https://service.example/report/contract/out/put/count";
    AddScheduleReq req;

    public MonthlyContractApi( String limit, String page, String regionId, String companyId,String queryTime) {
        req = new AddScheduleReq(limit,page,regionId,companyId,queryTime);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> m = new HashMap<>();

        // These three are put unconditionally, so a null argument becomes a null map value rather
        // than a missing key.
        m.put("queryTime",req.queryTime);
        m.put("limit",req.limit);
        m.put("page",req.page);
        // With regionId "5" and a blank companyId, the map holds five entries: queryTime, limit,
        // page, regionId and token.
        if(!StringUtil.isBlank(req.regionId)){
            m.put("regionId", req.regionId);
        }
        if(!StringUtil.isBlank(req.companyId)){
            m.put("companyId", req.companyId);
        }
        m.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).report_monthly_contract_output_value(url, m);
    }

    public class AddScheduleReq {
         private String limit;
        private    String page; //页码
        private    String regionId;
        private    String companyId;
        private    String queryTime;

        public AddScheduleReq( String limit, String page,  String regionId, String companyId,String queryTime) {
            this.limit = limit;
            this.page=page;
            this.regionId=regionId;
            this.companyId = companyId;
            this.queryTime=queryTime;
        }

    }
}
