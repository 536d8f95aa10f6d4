/*
 * Loads a page of the one-stage count report. queryTime, regionId, companyId, page and limit are
 * copied into the map exactly as passed, the token is added, and the map goes with the url to
 * AipService.report_store_one_stage.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StoreOneStageNumListApi extends BaseApi {

    String url = "https://crm.example/report/store/one/stage/num/list";

    AddScheduleReq req;
    /**
     * The argument order is queryTime, page, limit, regionId, companyId, with queryTime first,
     * unlike StoreDealApi, which starts with page.
     */
    public StoreOneStageNumListApi(String queryTime,String page,String limit,String regionId,String companyId) {
        req=new AddScheduleReq( queryTime,  page,  limit,  regionId,  companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String,String> map=new HashMap<>();
            map.put("queryTime",req.queryTime);
            // regionId and companyId are put without the blank check the other report requests
            // use, so a null or empty value is still sent as a key here.
            map.put("regionId",req.regionId);
            map.put("companyId",req.companyId);
            map.put("page",req.page);
            map.put("limit",req.limit);
        map.put("token", SPUtil.getString("token",""));

        return retrofit.create(AipService.class).report_store_one_stage(url,map);
    }

    public class AddScheduleReq{

        private String queryTime;
        private String page;
        private String limit;
        private String regionId;
        private String companyId;

        public AddScheduleReq(String queryTime, String page, String limit,String regionId, String companyId){
            this.queryTime=queryTime;
            this.page=page;
            this.limit=limit;
            this.regionId=regionId;
            this.companyId=companyId;
        }
    }

}
