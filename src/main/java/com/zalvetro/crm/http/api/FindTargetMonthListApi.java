/*
 * Queries monthly target data for a date, optionally narrowed by region and company. The
 * constructor stores the three arguments, and getObservable assembles the query map and hands it,
 * with the url, to AipService.findTargetMonthList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 门店进展
 */
public class FindTargetMonthListApi extends BaseApi {

    String url ="https://crm.example/app/report/hpageach/findTargetMonthList";
    AddScheduleReq req;

    public FindTargetMonthListApi(String date,String regionId,String companyId){
        req = new AddScheduleReq(date,regionId,companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("date", req.date);

        // regionId and companyId are optional filters. Each key is put into the map only when
        // StringUtil.isBlank rejects the value, so a blank filter is left out entirely rather than
        // sent empty, while date is always put.
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }

        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }

        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).findTargetMonthList(url, map);
    }

    public class AddScheduleReq {
        private String date;
        private String regionId;
        private String companyId;

        public AddScheduleReq(String date,String regionId,String companyId) {
            this.date = date;
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
