/*
 * Requests a paged project count for a queryTime through AipService.report_project_count, with no
 * region or company filter. The constructor stores page, limit and queryTime. getObservable puts
 * all three in unchecked, so nulls go in as null values, and adds the token read at call time.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportProjectCountApi extends BaseApi {

    String url = "https://portal.example/report/project/count";
    AddScheduleReq req;

    public ReportProjectCountApi(String page, String limit, String queryTime) {
        req = new AddScheduleReq(page,limit,queryTime);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("queryTime", req.queryTime);
        map.put("page", req.page);
        map.put("limit", req.limit);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_project_count(url,map);
    }

    public class AddScheduleReq {
        private String queryTime,page,limit;
        /**
         * Takes page, limit and queryTime in the same order as the outer constructor.
         */
        public AddScheduleReq(String page,String limit,String queryTime) {
            this.queryTime = queryTime;
            this.page = page;
            this.limit = limit;
        }
    }
}
