/*
 * Fetches one page of staff achievement statistics. userType, paging, query time and the optional
 * region and company filters are captured at construction. getObservable puts the four required
 * values unconditionally, adds each filter only when it is not blank, adds the token, then calls
 * report_achievement_staff.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 员工业绩统计
 */
public class ReportAchievementStaffApi extends BaseApi {

    String url = "https://crm.example/report/achievement/staff";
    AddScheduleReq req;

    /**
     * The argument order is userType, page, limit, regionId, companyId, queryTime. All six are
     * Strings, so a swapped pair still compiles.
     */
    public ReportAchievementStaffApi(String userType, String page, String limit, String regionId, String companyId, String queryTime) {
        req = new AddScheduleReq(userType, page, limit, regionId, companyId, queryTime);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userType", req.userType);
        map.put("queryTime", req.queryTime);
        map.put("limit", req.limit);
        map.put("page", req.page);
        // A blank region or company is left out rather than sent empty. For example, a blank
        // regionId with companyId "3" gives a map of userType, queryTime, limit, page, companyId
        // and token.
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).report_achievement_staff(url, map);
    }

    public class AddScheduleReq {
        private String limit;
        private String page;
        private String regionId;
        private String companyId;
        private String queryTime;
        private String userType;

        public AddScheduleReq(String userType, String page, String limit, String regionId, String companyId, String queryTime) {
            this.limit = limit;
            this.page = page;
            this.regionId = regionId;
            this.companyId = companyId;
            this.queryTime = queryTime;
            this.userType = userType;
        }
    }

}
