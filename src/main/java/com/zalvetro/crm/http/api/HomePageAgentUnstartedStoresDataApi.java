/*
 * Fetches one page of stores that have not started, optionally narrowed to a region or company.
 * The constructor stores the arguments in an AddScheduleReq. getObservable builds the query map
 * with the stored user id and token and passes it to AipService.homePageAgentUnstartedStoresData.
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
 * 首页未启动门店
 */
public class HomePageAgentUnstartedStoresDataApi extends BaseApi {

    String url = "https://api.example/report/menuHome/homePageAgentUnstartedStoresData";
    AddScheduleReq req;

    /**
     * Takes limit before page, the reverse of the pending-approval and to-be-declared requests.
     * The holder constructor uses the same limit-first order.
     */
    public HomePageAgentUnstartedStoresDataApi(
            String limit,
            String page,
            String regionId,
            String companyId
    ) {
        this.req = new AddScheduleReq(
                limit,
                page,
                regionId,
                companyId
        );
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("limit",req.limit);
        map.put("page",req.page);
        // Only blank values are skipped. A "0" region or company is still sent, for example
        // companyId=0.
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).homePageAgentUnstartedStoresData(url, map);
    }

    public class AddScheduleReq {
        private String limit;
        private String page;
        private String regionId;
        private String companyId;

        public AddScheduleReq(String limit, String page, String regionId, String companyId) {
            this.limit = limit;
            this.page = page;
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
