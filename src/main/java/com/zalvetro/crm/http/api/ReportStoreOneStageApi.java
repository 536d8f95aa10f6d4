/*
 * Requests one page of the single-stage store ranking for a query date. Page, limit and query date
 * always go into the map. Region and company ids are added only when StringUtil.isBlank reports
 * them non-blank, then the token is added. The map goes to
 * AipService.report_store_one_stage_ranking at a fixed URL.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportStoreOneStageApi extends BaseApi {


    String url = "https://api.example/report/store/one/stage";

    AddScheduleReq req;

    public class AddScheduleReq {

        private String queryTime;//查询日期
        private String regionId;//区域ID
        private String page;//页
        private String limit;//每页条数
        private String companyId;//	公司id

        /**
         * Order is page, limit, queryTime, regionId, companyId; the outer constructor passes its
         * arguments through unchanged.
         */
        public AddScheduleReq(String page, String limit, String queryTime, String regionId, String companyId) {
            this.queryTime = queryTime;
            this.page = page;
            this.limit = limit;
            this.regionId = regionId;
            this.companyId = companyId;
        }

    }


    public ReportStoreOneStageApi(String page, String limit, String queryTime, String regionId, String companyId) {

        req = new AddScheduleReq(page, limit, queryTime, regionId, companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {


        Map<String, String> map = new HashMap<>();

        map.put("page", req.page);
        map.put("limit", req.limit);

        //	查询日期
        map.put("queryTime", req.queryTime);

//		区域ID，为空时不带
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }

        // Company id gets the same blank check. Example: both ids present yields six entries,
        // including the token.
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }

        // Token read from SPUtil at call time with an empty-string default, so every request
        // carries a token key.
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).report_store_one_stage_ranking(url, map);
    }
}
