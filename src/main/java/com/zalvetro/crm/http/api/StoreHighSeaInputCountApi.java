/*
 * Loads a page of the high-sea input count report. status, queryTime, page and limit are always
 * sent, and regionId and companyId only when not blank. The token is added before the map and url
 * go to AipService.report_store_high_sea_input.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StoreHighSeaInputCountApi extends BaseApi {

    String url = "https://crm.example/report/store/high/sea/input";

    AddScheduleReq req;
    /**
     * The argument order is status, queryTime, page, limit, regionId, companyId. The nested
     * constructor uses the same order, so swapping page and limit here would swap them in the
     * query without any error.
     */
    public StoreHighSeaInputCountApi(String status,String queryTime,String page,String limit,String regionId,String companyId) {
        req=new AddScheduleReq( status,  queryTime,  page,  limit,  regionId,  companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String,String> map=new HashMap<>();
        map.put("status",req.status);
        map.put("queryTime",req.queryTime);
        map.put("page",req.page);
        map.put("limit",req.limit);
        // With regionId "" and companyId "7", the map gets a companyId key but no regionId key.
        if (!StringUtil.isBlank(req.regionId)){
            map.put("regionId",req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)){
            map.put("companyId",req.companyId);
        }
        map.put("token", SPUtil.getString("token",""));

        return retrofit.create(AipService.class).report_store_high_sea_input(url,map);
    }

    public class AddScheduleReq{

        private String queryTime;
        private String status;
        private String page;
        private String limit;
        private String regionId;
        private String companyId;

        public AddScheduleReq(String status,String queryTime, String page, String limit,String regionId, String companyId){
            this.queryTime=queryTime;
            this.status=status;
            this.page=page;
            this.limit=limit;
            this.regionId=regionId;
            this.companyId=companyId;
        }
    }

}
