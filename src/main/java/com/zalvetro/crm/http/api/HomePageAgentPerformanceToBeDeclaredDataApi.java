/*
 * Fetches one page of agent performance still to be declared for a month, optionally narrowed to a
 * region or company. The constructor stores the arguments in an AddScheduleReq. getObservable
 * builds the query map with the stored user id and token and passes it to
 * AipService.homePageAgentPerformanceToBeDeclaredData.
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
 * 首页业绩待申报
 */
public class HomePageAgentPerformanceToBeDeclaredDataApi extends BaseApi{
    String url = "https://api.example/report/menuHome/homePageAgentPerformanceToBeDeclaredData";
    AddScheduleReq req;

    /**
     * Order is page, limit, region, company, month, matching the holder constructor, which assigns
     * by name.
     */
    public HomePageAgentPerformanceToBeDeclaredDataApi(
            String page,
            String limit,
            String regionId,
            String companyId,
            String monthDate
    ) {
        this.req = new AddScheduleReq(
                page,
                limit,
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
        // monthDate is added unconditionally, so a null or blank month is still sent as an entry.
        map.put("monthDate",req.monthDate);
        map.put("page",req.page);
        // A blank or "0" region or company leaves the key out. For example, regionId "0" plus
        // companyId "3" sends only companyId=3.
        if (!StringUtil.isBlank(req.regionId)&&!"0".equals(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)&&!"0".equals(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).homePageAgentPerformanceToBeDeclaredData(url, map);
    }


    public class AddScheduleReq {
        private String limit;
        private String page;
        private String regionId;
        private String companyId;
        private String monthDate;

        public AddScheduleReq(String page, String limit, String regionId, String companyId, String monthDate) {
            this.limit = limit;
            this.page = page;
            this.regionId = regionId;
            this.companyId = companyId;
            this.monthDate = monthDate;
        }
    }
}
