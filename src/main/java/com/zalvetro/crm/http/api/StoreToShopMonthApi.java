/*
 * Requests the monthly store to-shop report with optional region and company filters. As with the
 * stage-count report, a blank filter is left out of the map entirely rather than sent as an empty
 * value. The token is always added.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StoreToShopMonthApi extends BaseApi {
    String url = "https://app.example/report/store/toShop/month";
    AddScheduleReq req;

    public StoreToShopMonthApi(String regionId, String companyId) {
        req = new AddScheduleReq(regionId,companyId);
        setShowDialog(true);
    }

    public class AddScheduleReq {

        private String regionId;
        private String companyId;

        /**
         * The constructor is private, so only the enclosing API class creates the filter holder.
         */
        private AddScheduleReq(String regionId, String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;

        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();

        // Region and company filters are only sent when set
        if(!StringUtil.isBlank(req.regionId)){
            map.put("regionId",req.regionId);
        }

        if(!StringUtil.isBlank(req.companyId)){
            map.put("companyId",req.companyId);
        }

        map.put("token", SPUtil.getString("token", ""));
        // The service method name is used as it stands; the url argument decides which report
        // endpoint is called.
        return retrofit.create(AipService.class).report_tore_toshop_month(url, map);
    }
}
