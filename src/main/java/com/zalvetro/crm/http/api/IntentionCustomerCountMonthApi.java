/*
 * Requests monthly intention-customer counts, optionally narrowed to a region or company. The
 * constructor stores the ids in an AddScheduleReq. getObservable adds the non-blank ids and the
 * stored token and passes the map to AipService.report_intention_customer_count_month.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class IntentionCustomerCountMonthApi extends BaseApi {

    String url = "https://api.example/report/intention/customer/count/month";
    AddScheduleReq req;
    public IntentionCustomerCountMonthApi(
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
        // With both ids blank, the request carries only the token.
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).report_intention_customer_count_month(url, map);
    }

    public class AddScheduleReq {
        private String regionId;
        private String companyId;

        /**
         * Private constructor, reachable from the enclosing class under Java's nested-class access
         * rules.
         */
        private AddScheduleReq(String regionId, String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
