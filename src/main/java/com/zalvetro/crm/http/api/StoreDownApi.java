/*
 * Requests the store down report page by page. The constructor stores its arguments in the nested
 * request holder. getObservable builds a query map with page, limit and queryTime always present,
 * region and company only when not blank, plus the stored token, and passes it with the url to
 * AipService.report_store_down_store.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StoreDownApi extends BaseApi {

    String url = "https://crm.example/report/store/down/store";

    AddScheduleReq req;
    /**
     * The argument order is page, limit, queryTime, regionId, companyId, which matches the nested
     * request constructor one for one.
     */
    public StoreDownApi(String page, String limit, String queryTime, String regionId, String companyId) {
        req=new AddScheduleReq( page,  limit,  queryTime,  regionId,  companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String,String> map=new HashMap<>();
        map.put("page",req.page);
        map.put("limit",req.limit);
        map.put("queryTime",req.queryTime);
        if (!StringUtil.isBlank(req.regionId)){
            map.put("regionId",req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)){
            map.put("companyId",req.companyId);
        }
        // The token is read from SPUtil when getObservable runs, not at construction, so a token
        // stored later is picked up. The empty-string default is sent when none is stored.
        map.put("token", SPUtil.getString("token",""));

        return retrofit.create(AipService.class).report_store_down_store(url,map);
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
