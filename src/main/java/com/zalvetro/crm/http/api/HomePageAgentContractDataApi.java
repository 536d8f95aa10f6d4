/*
 * Fetches one page of agent-contract figures for the home page for a month, optionally narrowed to
 * a region or company. The constructor stores the arguments in an AddScheduleReq. getObservable
 * builds the query map from them plus the stored user id and token, and hands it to
 * AipService.homePageAgentContractData.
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
 * 首页代理人合同
 */
public class HomePageAgentContractDataApi extends BaseApi{
    String url = "https://api.example/report/menuHome/homePageAgentContractData";
    AddScheduleReq req;

    /**
     * Takes page before limit. The holder's constructor uses the same order and assigns by name,
     * so each value lands in the right field even though the fields are declared limit first.
     */
    public HomePageAgentContractDataApi(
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
        // User id and token come from SPUtil when the request is built, not when the object is
        // constructed.
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("limit",req.limit);
        map.put("page",req.page);
        map.put("monthDate",req.monthDate);
        // A blank region or company, or the value "0", is not sent. For example, companyId "0"
        // drops the key, and companyId "7" sends companyId=7.
        if (!StringUtil.isBlank(req.regionId)&&!"0".equals(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)&&!"0".equals(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).homePageAgentContractData(url, map);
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
