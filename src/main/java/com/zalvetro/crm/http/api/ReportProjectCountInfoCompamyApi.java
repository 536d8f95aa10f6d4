/*
 * Requests a paged project count filtered by region and company through
 * AipService.report_project_count_info_compamy. The constructor stores page, limit, queryTime,
 * regionId and companyId in an AddScheduleReq. getObservable puts all five into the map with no
 * blank check, then adds the token.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportProjectCountInfoCompamyApi extends BaseApi {

    String url = "https://portal.example/report/project/count/info/compamy";
    AddScheduleReq req;

    public ReportProjectCountInfoCompamyApi(String page,String limit,String queryTime,String regionId,String companyId) {
        req = new AddScheduleReq(page,limit,queryTime,regionId,companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("page", req.page);
        map.put("limit", req.limit);
        map.put("queryTime", req.queryTime);
        // Unlike the paged requests that filter the ids with isBlank, regionId and companyId are
        // always sent here, so an empty or null id reaches the map as it is.
        map.put("regionId", req.regionId);
        map.put("companyId", req.companyId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_project_count_info_compamy(url,map);
    }

    public class AddScheduleReq {
        private String queryTime,regionId,companyId,page,limit;
        public AddScheduleReq(String page,String limit,String queryTime,String regionId,String companyId) {
            this.queryTime = queryTime;
            this.regionId = regionId;
            this.page = page;
            this.limit = limit;
            this.companyId = companyId;
        }
    }
}
