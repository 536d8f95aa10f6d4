package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 客单价分析--月销量分析
 */
public class CustomerUnitPriceMonthApi   extends BaseApi {
    String url = "https://app.example/report/customer/unit/price/count/month";
    AddScheduleReq req;

    public CustomerUnitPriceMonthApi (String regionId, String companyId) {
        req = new AddScheduleReq(regionId,companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<String, String>();
        // The map holds the token, read when the request is built and empty when none is
        // stored, plus the region and company of this request.
        map.put("token", SPUtil.getString("token", ""));
        map.put("regionId", req.regionId);
        map.put("companyId", req.companyId);
        return retrofit.create(AipService.class).report_customer_unit_price_count_month(url, map);
    }

    public class AddScheduleReq {
        private String regionId;
        private String companyId;

        /**
         * Private, so only the enclosing api builds it.
         */
        private AddScheduleReq(String regionId, String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
