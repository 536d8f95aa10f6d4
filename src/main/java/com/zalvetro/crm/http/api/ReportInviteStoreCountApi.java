/*
 * Requests a paged invite/store count from AipService.report_invite_store_count. The constructor
 * reorders its arguments into an AddScheduleReq. getObservable puts queryTime, page and limit as
 * given, adds the non-blank ids, and appends the token.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportInviteStoreCountApi extends BaseApi {

    String url = "https://portal.example/report/invite/store/count";
    AddScheduleReq req;

    public ReportInviteStoreCountApi(String page,String limit,String queryTime,String regionId,String companyId) {
        // The holder takes queryTime first and then page and limit, while this constructor takes
        // page first. This call reorders the arguments to match, so both signatures must change
        // together.
        req = new AddScheduleReq(queryTime,page,limit,regionId,companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("queryTime", req.queryTime);
        map.put("page", req.page);
        map.put("limit", req.limit);
        // isBlank filters only the ids; a page or limit left null is put into the map as a null
        // value.
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_invite_store_count(url,map);
    }

    public class AddScheduleReq {
        private String queryTime,regionId,companyId,page,limit;
        private AddScheduleReq(String queryTime,String page,String limit,String regionId,String companyId) {
            this.queryTime = queryTime;
            this.page = page;
            this.limit = limit;
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
