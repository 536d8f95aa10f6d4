/*
 * Requests per-store output-value counts for one store. The page, limit, query time and store id
 * given to the constructor are copied unchanged into a form map, together with the saved token.
 * The map and the endpoint URL are then passed to AipService.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StoreOutputValueApi extends BaseApi {
    String url = "https://app.example/report/single/store/output/value/store/count/info";
    AddScheduleReq req;

    public StoreOutputValueApi(String page, String limit,String queryTime,String storeId) {
        req = new AddScheduleReq(page,limit,queryTime,storeId);
        setShowDialog(true);
    }

    public class AddScheduleReq {
        private String queryTime;
        private String page;
        private String limit;
        private String storeId;

        /**
         * The parameter order is page, limit, queryTime, storeId, the same as the outer
         * constructor. All four are strings, so swapped arguments would be sent under the wrong
         * keys without any error.
         */
        private AddScheduleReq(String page, String limit,String queryTime,String storeId) {
            this.queryTime = queryTime;
            this.page = page;
            this.limit = limit;
            this.storeId = storeId;

        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Unlike the monthly reports with optional filters, every key is put here even when its
        // value is null or empty.
        map.put("page",req.page);
        map.put("limit",req.limit);
        map.put("queryTime",req.queryTime);
        map.put("storeId",req.storeId);

        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).report_store_output_value(url, map);
    }
}
