/*
 * Requests monthly contract counts through AipService.report_contract_count_month, sending the
 * stored region and company ids with the token.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportContractCountMonthApi extends BaseApi {

    String url = "https://portal.example/report/contract/count/month";
    AddScheduleReq req;

    public ReportContractCountMonthApi(String regionId,String companyId) {
        req = new AddScheduleReq(regionId,companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Both ids are put without a blank check, unlike the monthly activity request, so null or
        // empty values reach the map as given; a HashMap accepts null values.
        map.put("regionId", req.regionId);
        map.put("companyId", req.companyId);
        // Read from SPUtil at call time rather than when the object is built.
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_contract_count_month(url,map);
    }

    public class AddScheduleReq {
        private String regionId;
        private String companyId;
        private AddScheduleReq(String regionId,String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
