/*
 * Requests the monthly invite/store count through AipService.report_invite_count_month, using
 * optional region and company filters. Each id is added only when StringUtil.isBlank is false, so
 * with both blank the request carries only the token. The token is read from SPUtil when
 * getObservable runs.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportInviteStoreMonthApi extends BaseApi {

    String url = "https://portal.example/report/invite/store/count/month";
    AddScheduleReq req;

    public ReportInviteStoreMonthApi(String regionId,String companyId) {
        req = new AddScheduleReq(regionId,companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_invite_count_month(url,map);
    }

    /**
     * Holder for the two filter ids; its private constructor is reachable from the enclosing class
     * under Java's nested-class access rules.
     */
    public class AddScheduleReq {
        private String regionId;
        private String companyId;
        private AddScheduleReq(String regionId,String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
