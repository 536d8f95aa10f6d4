/*
 * Requests home-page report figures for a region, company and query time. The constructor stores
 * the three values in an AddScheduleReq. getObservable adds the stored user id and token and
 * passes the map with this class's url to AipService.homePageAgentData, the same service method
 * HomePageAgentDataApi calls.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 首页报表
 */
public class HomePageReportFormDataApi extends BaseApi{

    String url = "https://api.example/report/menuHome/homePageReportFormData";
    AddScheduleReq req;

    public HomePageReportFormDataApi(
            String regionId,
            String companyId,
            String queryTime
    ) {
        this.req = new AddScheduleReq(
                regionId,
                companyId,
                queryTime
        );
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // All three values are put unconditionally, so blank or null entries are sent as they are.
        map.put("regionId", req.regionId);
        map.put("companyId", req.companyId);
        map.put("queryTime", req.queryTime);
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).homePageAgentData(url, map);
    }

    public class AddScheduleReq {
        private String regionId;
        private String companyId;
        private String queryTime;

        public AddScheduleReq(String regionId, String companyId, String queryTime) {
            this.regionId = regionId;
            this.companyId = companyId;
            this.queryTime = queryTime;
        }
    }
}
