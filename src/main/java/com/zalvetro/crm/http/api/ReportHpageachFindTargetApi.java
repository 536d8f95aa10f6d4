/*
 * Sends a month-scoped findTarget query through AipService.report_hpageach_findTarget. The
 * constructor stores month, regionId and companyId. getObservable always sends month, adds each id
 * only when it is not blank, and attaches the token read at call time.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportHpageachFindTargetApi extends BaseApi {

    String url = "https://portal.example/app/report/hpageach/findTarget";
    AddScheduleReq req;

    public ReportHpageachFindTargetApi(String month,String regionId,String companyId) {
        req = new AddScheduleReq(month,regionId,companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // month is sent even when null or empty, since only the ids are filtered; with both ids
        // blank the map holds exactly "month" and "token".
        map.put("month", req.month);
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_hpageach_findTarget(url,map);
    }

    public class AddScheduleReq {
        private String month,regionId,companyId;
        public AddScheduleReq(String month,String regionId,String companyId) {
            this.month = month;
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
