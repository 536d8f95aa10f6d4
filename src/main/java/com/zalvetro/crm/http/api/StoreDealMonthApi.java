/*
 * Fetches the monthly store deal report, filtered only by optional region and company, so the
 * query map holds at most regionId, companyId and token.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StoreDealMonthApi extends BaseApi {

    String url = "https://crm.example/report/store/deal/month";

    AddScheduleReq req;
    public StoreDealMonthApi( String regionId, String companyId) {
        req=new AddScheduleReq(regionId,companyId);
        setShowDialog(true);
    }
    @Override
    protected Observable getObservable() {
        Map<String,String> map=new HashMap<>();
        // Each filter is added only when StringUtil.isBlank rejects it, so with both blank the
        // request carries only the token.
        if (!StringUtil.isBlank(req.regionId)){
            map.put("regionId",req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)){
            map.put("companyId",req.companyId);
        }
        map.put("token", SPUtil.getString("token",""));

        return retrofit.create(AipService.class).report_store_deal_month(url,map);
    }

    /**
     * Holds the two filter values; its constructor is private, so only the enclosing class can
     * create it.
     */
    public class AddScheduleReq{
        private String regionId;
        private String companyId;

        private AddScheduleReq(String regionId, String companyId){
            this.regionId=regionId;
            this.companyId=companyId;
        }
    }
}
