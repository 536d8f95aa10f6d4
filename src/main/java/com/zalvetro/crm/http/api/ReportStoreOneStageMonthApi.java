/*
 * Requests the monthly single-stage store ranking. Its only filters are optional region and
 * company ids. Each id is put only when StringUtil.isBlank says it is not blank, then the token is
 * appended and the map is sent through AipService.report_store_one_stage_ranking_month.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportStoreOneStageMonthApi extends BaseApi {


    String url = "https://api.example/report/store/one/stage/month";

    AddScheduleReq req;

    public class AddScheduleReq {

        /**
         * Package-private, unlike the private fields in the similar holders, so other classes in
         * this package can read it through req.
         */
        String regionId;//	区域ID
        String companyId;//	公司id

        private AddScheduleReq(String regionId, String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;
        }

    }


    public ReportStoreOneStageMonthApi(String regionId, String companyId) {

        req = new AddScheduleReq(regionId, companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {


        Map<String, String> map = new HashMap<>();


//		区域ID，为空时不带
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }

        // Example: regionId "r1" with a blank companyId sends regionId and token only.
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }

        // Added unconditionally, so a request with both ids blank sends just the token.
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).report_store_one_stage_ranking_month(url, map);
    }
}
