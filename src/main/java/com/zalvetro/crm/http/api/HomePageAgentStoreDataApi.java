/*
 * Fetches one page of agent stores for the home page, filtered by status, store type and month,
 * and optionally by region or company. The constructor stores all seven arguments in an
 * AddScheduleReq. getObservable builds the query map with the stored user id and token and passes
 * it to AipService.homePageAgentStoreData.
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
 * 首页代理人门店
 */
public class HomePageAgentStoreDataApi extends BaseApi{

    String url = "https://api.example/report/menuHome/homePageAgentStoreData";
    AddScheduleReq req;

    /**
     * Seven positional strings in the order status, storeType, page, limit, regionId, companyId,
     * monthDate. The holder constructor takes the same order, so a call site that swaps two of
     * them compiles fine but sends wrong values.
     */
    public HomePageAgentStoreDataApi(
            String status,
            String storeType,
            String page,
            String limit,
            String regionId,
            String companyId,
            String monthDate
    ) {
        this.req = new AddScheduleReq(
                status,
                storeType,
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
        map.put("limit", req.limit);
        // status, storeType and monthDate are sent as given, with no blank check, unlike region
        // and company below.
        map.put("status", req.status);
        map.put("storeType", req.storeType);
        map.put("monthDate", req.monthDate);
        map.put("page", req.page);
        // Region and company are dropped when blank or "0". For example, regionId "0" and
        // companyId "" together send neither key.
        if (!StringUtil.isBlank(req.regionId) && !"0".equals(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId) && !"0".equals(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).homePageAgentStoreData(url, map);
    }

    public class AddScheduleReq {
        private String status;
        private String storeType;
        private String limit;
        private String page;
        private String regionId;
        private String companyId;
        private String monthDate;

        public AddScheduleReq(String status, String storeType, String page, String limit, String regionId, String companyId, String monthDate) {
            this.status = status;
            this.storeType = storeType;
            this.limit = limit;
            this.page = page;
            this.regionId = regionId;
            this.companyId = companyId;
            this.monthDate = monthDate;
        }
    }
}
