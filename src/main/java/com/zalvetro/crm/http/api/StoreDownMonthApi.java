/*
 * Monthly counterpart of the store down report. Only the optional regionId and companyId filters
 * plus the token go into the query map passed to AipService.report_store_down_store_month.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StoreDownMonthApi extends BaseApi {

    String url = "https://crm.example/report/store/down/store/month";

    AddScheduleReq req;

    public StoreDownMonthApi(String regionId, String companyId) {
        req = new AddScheduleReq(regionId, companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Blank filters are dropped: regionId "12" with companyId "" gives a map holding only
        // regionId and token.
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).report_store_down_store_month(url, map);
    }

    public class AddScheduleReq {
        String regionId;
        String companyId;

        private AddScheduleReq(String regionId, String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
