/*
 * Sends a paged activity count query through AipService.report_activity_num_count. The constructor
 * copies its five arguments into an AddScheduleReq, and getObservable turns them into a string map
 * with the token added.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportActivityNumCountApi extends BaseApi {

    String url = "https://portal.example/report/activity/num/count";
    AddScheduleReq req;

    public ReportActivityNumCountApi(String page,String limit,String queryTime,String regionId,String companyId) {
        req = new AddScheduleReq(page,limit,queryTime,regionId,companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // page, limit and queryTime go in unconditionally, so a null here is stored in the HashMap
        // as a null value; only the two ids are filtered through StringUtil.isBlank.
        map.put("page", req.page);
        map.put("limit", req.limit);
        map.put("queryTime", req.queryTime);
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        // The token is looked up when the request is built, with "" passed as SPUtil's fallback
        // value.
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_activity_num_count(url,map);
    }

    public class AddScheduleReq {
        private String queryTime,regionId,companyId,page,limit;
        public AddScheduleReq(String page,String limit,String queryTime,String regionId,String companyId) {
            this.queryTime = queryTime;
            this.page = page;
            this.limit = limit;
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
