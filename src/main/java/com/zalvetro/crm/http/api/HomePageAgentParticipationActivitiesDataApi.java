/*
 * Fetches one page of the activities agents took part in, for the home page, scoped by region and
 * company. The constructor stores paging and scope in an AddScheduleReq. getObservable copies them
 * into a map with the stored user id and token and passes it to
 * AipService.homePageAgentParticipationActivitiesData.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 首页参与活动
 */
public class HomePageAgentParticipationActivitiesDataApi extends BaseApi {

    String url = "https://api.example/report/menuHome/homePageAgentParticipationActivitiesData";
    AddScheduleReq req;

    /**
     * Order is page, limit, region, company. The holder constructor takes the same order and
     * assigns each value by name.
     */
    public HomePageAgentParticipationActivitiesDataApi(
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
        map.put("limit", req.limit);
        map.put("page", req.page);
        // Region and company are always added here, with no blank or "0" check, so whatever the
        // caller passed is sent.
        map.put("regionId", req.regionId);
        map.put("companyId", req.companyId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).homePageAgentParticipationActivitiesData(url, map);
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
