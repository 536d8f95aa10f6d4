/*
 * Requests the monthly high-sea report for one status value, optionally narrowed by region and
 * company, through AipService.report_store_high_sea_input_month. status is put unconditionally,
 * while the two organisation filters are added only when not blank.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StoreHighSeaMonthApi extends BaseApi {

    String url = "https://crm.example/report/store/high/sea/month";

    AddScheduleReq req;
    /**
     * No page, limit or queryTime is accepted, so the query map never contains those keys.
     */
    public StoreHighSeaMonthApi( String status,String regionId,String companyId) {
        req=new AddScheduleReq( status,regionId,companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String,String> map=new HashMap<>();
        map.put("status",req.status);
        if (!StringUtil.isBlank(req.regionId)){
            map.put("regionId",req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)){
            map.put("companyId",req.companyId);
        }
        // The token comes from SPUtil at call time, with an empty string as the default.
        map.put("token", SPUtil.getString("token",""));

        return retrofit.create(AipService.class).report_store_high_sea_input_month(url,map);
    }

    public class AddScheduleReq{
        private String status;
        private String regionId;
        private String companyId;

        private AddScheduleReq(String status,String regionId, String companyId){
            this.status=status;
            this.regionId=regionId;
            this.companyId=companyId;
        }
    }

}
