/*
 * Loads a page of the high-sea sign count report with the same parameters as the input count
 * request. status, queryTime, page and limit are always sent, region and company only when not
 * blank, plus the token.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StoreHighSeaSignCountApi extends BaseApi {

    String url = "https://crm.example/report/store/high/sea/sign";

    AddScheduleReq req;
    /**
     * The argument order is status, queryTime, page, limit, regionId, companyId, the same as the
     * nested constructor below.
     */
    public StoreHighSeaSignCountApi(String status,String queryTime,String page,String limit,String regionId,String companyId) {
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
        if (!StringUtil.isBlank(req.regionId)){
            map.put("regionId",req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)){
            map.put("companyId",req.companyId);
        }
        map.put("token", SPUtil.getString("token",""));

        // Calls the same AipService method as the high-sea input count request; only the url
        // passed in, which names the sign path, differs between the two.
        return retrofit.create(AipService.class).report_store_high_sea_input(url,map);
    }

    public class AddScheduleReq{

        private String status;
        private String queryTime;
        private String page;
        private String limit;
        private String regionId;
        private String companyId;

        public AddScheduleReq(String status,String queryTime, String page, String limit,String regionId, String companyId){
        this.status=status;
            this.queryTime=queryTime;
            this.page=page;
            this.limit=limit;
            this.regionId=regionId;
            this.companyId=companyId;
        }
    }

}
