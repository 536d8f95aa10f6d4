/*
 * Fetches one page of agent performance records awaiting approval, optionally narrowed to a region
 * or company. The constructor stores the arguments in an AddScheduleReq. getObservable builds the
 * query map with the stored user id and token and hands it to
 * AipService.homePageAgentPerformancePendingApprovalData.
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
 * 首页业绩待审批
 */
public class HomePageAgentPerformancePendingApprovalDataApi extends BaseApi{

    String url = "https://api.example/report/menuHome/homePageAgentPerformancePendingApprovalData";
    AddScheduleReq req;

    /**
     * Page comes before limit in this signature. The holder's constructor mirrors that order.
     */
    public HomePageAgentPerformancePendingApprovalDataApi(
            String page,
            String limit,
            String regionId,
            String companyId
    ) {
        this.req = new AddScheduleReq(
                page,
                limit,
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
        // Only the StringUtil.isBlank check filters here. A "0" id is still sent, for example
        // regionId=0, whereas the stage and contract requests drop it.
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).homePageAgentPerformancePendingApprovalData(url, map);
    }

    public class AddScheduleReq {
        private String limit;
        private String page;
        private String regionId;
        private String companyId;

        public AddScheduleReq(String page, String limit, String regionId, String companyId) {
            this.limit = limit;
            this.page = page;
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
