/*
 * Requests home-page agent data for one region and company. The constructor keeps both ids in an
 * AddScheduleReq. getObservable sends them, together with the stored user id and token, through
 * AipService.homePageAgentData.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class HomePageAgentDataApi extends BaseApi{

    String url = "https://api.example/report/menuHome/homePageAgentData";
    AddScheduleReq req;

    public HomePageAgentDataApi(
            String regionId,
            String companyId
    ) {
        this.req = new AddScheduleReq(
                regionId,
                companyId
        );
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Both ids are put unconditionally. Unlike the filtered siblings, a blank, "0" or null
        // value still becomes an entry in the map.
        map.put("regionId", req.regionId);
        map.put("companyId", req.companyId);
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).homePageAgentData(url, map);
    }

    public class AddScheduleReq {
        private String regionId;
        private String companyId;

        public AddScheduleReq(String regionId, String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
