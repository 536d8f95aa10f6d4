/*
 * Fetches one page of activity-stage statistics for the home page for a month, optionally narrowed
 * to a region or company. The constructor packs its five arguments into an AddScheduleReq.
 * getObservable turns them into a query map, adds the stored user id and token, and passes the map
 * with this class's url to AipService.homePageAgentActivityStageData.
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
 * 首页参与活动阶段统计
 */
public class HomePageAgentActivityStageDataApi extends BaseApi{

    String url = "https://api.example/report/menuHome/homePageAgentActivityStageData";
    AddScheduleReq req;

    /**
     * Arguments run limit before page, unlike several sibling classes that take page first.
     * Swapping them at a call site swaps the two query values without any error.
     */
    public HomePageAgentActivityStageDataApi(
            String limit,
            String page,
            String regionId,
            String companyId,
            String monthDate
    ) {
        this.req = new AddScheduleReq(
                limit,
                page,
                regionId,
                companyId,
                monthDate
        );
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("limit",req.limit);
        map.put("page",req.page);
        map.put("monthDate",req.monthDate);
        // Region and company are optional filters. A value rejected by StringUtil.isBlank, or the
        // string "0", leaves the key out entirely. For example, regionId "0" sends no regionId,
        // while "15" sends regionId=15.
        if (!StringUtil.isBlank(req.regionId)&&!"0".equals(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)&&!"0".equals(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).homePageAgentActivityStageData(url, map);
    }

    /**
     * Non-static inner holder, so each instance keeps a reference to its enclosing API object.
     * getObservable reads its private fields directly, as nesting allows.
     */
    public class AddScheduleReq {
        private String limit;
        private String page;
        private String regionId;
        private String companyId;
        private String monthDate;

        public AddScheduleReq(String limit, String page, String regionId, String companyId, String monthDate) {
            this.limit = limit;
            this.page = page;
            this.regionId = regionId;
            this.companyId = companyId;
            this.monthDate = monthDate;
        }
    }
}
