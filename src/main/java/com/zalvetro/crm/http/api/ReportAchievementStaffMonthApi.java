/*
 * Fetches the monthly staff achievement summary. userType and the optional region and company
 * filters are captured at construction. Each getObservable call sends userType, the non-blank
 * filters and the stored token to report_achievement_staff_month.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 员工业绩统计 顶部月统计
 */
public class ReportAchievementStaffMonthApi extends BaseApi {

    String url = "https://crm.example/report/achievement/staff/month";
    AddScheduleReq req;

    public ReportAchievementStaffMonthApi(String userType, String regionId, String companyId) {
        req = new AddScheduleReq(userType, regionId, companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Both filters are optional; with both blank, the map holds just userType and the token.
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("userType", req.userType);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).report_achievement_staff_month(url, map);
    }

    public class AddScheduleReq {
        private String userType;
        private String regionId;
        private String companyId;

        /**
         * This constructor is private, yet the enclosing class can still call it because Java
         * opens an inner class's private members to its outer class.
         */
        private AddScheduleReq(String userType, String regionId, String companyId) {
            this.userType = userType;
            this.regionId = regionId;
            this.companyId = companyId;
        }

    }

}
