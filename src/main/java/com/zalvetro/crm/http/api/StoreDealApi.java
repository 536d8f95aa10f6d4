/*
 * Requests the store deal report. The constructor stores the paging, time and organisation filters
 * in an AddScheduleReq. getObservable then builds a string map from them, adds the session token
 * and passes the map with the fixed url to AipService.report_store_deal.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StoreDealApi extends BaseApi {

    String url = "https://crm.example/report/store/deal";

    /**
     * The filters are fixed at construction and read again on each getObservable call, so every
     * observable built from one instance carries the same filter values.
     */
    AddScheduleReq req;
    public StoreDealApi(String page, String limit, String queryTime, String regionId, String companyId) {
      req=new AddScheduleReq( page,  limit,  queryTime,  regionId,  companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String,String> map=new HashMap<>();
        map.put("page",req.page);
        map.put("limit",req.limit);
        map.put("queryTime",req.queryTime);
        // regionId and companyId are optional: a blank value leaves the key out of the map
        // entirely. page, limit and queryTime above are always put, even when null.
        if (!StringUtil.isBlank(req.regionId)){
            map.put("regionId",req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)){
            map.put("companyId",req.companyId);
        }
        map.put("token", SPUtil.getString("token",""));

        return retrofit.create(AipService.class).report_store_deal(url,map);
    }
    public class AddScheduleReq{

        private String queryTime;
        private String page;
        private String limit;
        private String regionId;
        private String companyId;

        public AddScheduleReq(String page, String limit,String queryTime,String regionId, String companyId){
            this.queryTime=queryTime;
            this.page=page;
            this.limit=limit;
            this.regionId=regionId;
            this.companyId=companyId;
        }
    }

}
