/*
 * Requests one page of the project-count-by-region report. The constructor packs page, limit,
 * query date and region id into an inner holder. getObservable later copies them into a string
 * map, adds the saved token and passes the map to AipService.report_project_count_region with the
 * fixed URL.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportProjectCountRegionApi extends BaseApi {


    String url = "https://api.example/report/project/count/region";

    /**
     * Set once in the constructor and only read afterwards, so each instance sends the values it
     * was built with.
     */
    AddScheduleReq req;


    public class AddScheduleReq {

        private String queryTime;//查询日期
        private String regionId;//区域ID
        private String page;
        private String limit;

        /**
         * Parameter order is page, limit, queryTime, regionId, which differs from the field order
         * above.
         */
        public AddScheduleReq(String page, String limit, String queryTime, String regionId) {
            this.queryTime = queryTime;
            this.regionId = regionId;
            this.page = page;
            this.limit = limit;
        }

    }


    public ReportProjectCountRegionApi(String page, String limit, String queryTime, String regionId) {

        req = new AddScheduleReq(page, limit, queryTime, regionId);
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


        // The token is read when getObservable runs, not at construction, so a token saved after
        // this object is built is still sent; the empty string is the default passed to SPUtil.
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).report_project_count_region(url, map);
    }
}
