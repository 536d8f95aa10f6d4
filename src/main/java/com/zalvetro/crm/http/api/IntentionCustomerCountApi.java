/*
 * Fetches one page of intention-customer counts for a query time, optionally narrowed to a region
 * or company. The constructor stores the arguments in an AddScheduleReq. getObservable builds the
 * query map with the stored token, but no user id, and passes it to
 * AipService.report_intention_customer_count.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class IntentionCustomerCountApi extends BaseApi {

    String url = "https://api.example/report/intention/customer/count";
    AddScheduleReq req;
    /**
     * Order is queryTime, page, limit, region, company. The holder constructor uses the same
     * order.
     */
    public IntentionCustomerCountApi(
            String queryTime,
            String page,
            String limit,
            String regionId,
            String companyId
    ) {
        this.req = new AddScheduleReq(
                queryTime,
                page,
                limit,
                regionId,
                companyId
        );
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // queryTime, page and limit are always sent, even when null or blank.
        map.put("queryTime",req.queryTime);
        map.put("page",req.page);
        map.put("limit",req.limit);
        // Only blank ids are dropped. For example, regionId "" with companyId "0" sends only
        // companyId=0.
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).report_intention_customer_count(url, map);
    }

    public class AddScheduleReq {
        private String queryTime;
        private String page;
        private String limit;
        private String regionId;
        private String companyId;

        public AddScheduleReq(String queryTime, String page, String limit, String regionId, String companyId) {
            this.queryTime = queryTime;
            this.page = page;
            this.limit = limit;
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
