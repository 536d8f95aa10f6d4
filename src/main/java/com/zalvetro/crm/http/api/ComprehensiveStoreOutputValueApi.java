/*
 * Requests one store's output value details, paged: the constructor keeps page, limit and storeId
 * in an AddScheduleReq and sets the dialog flag, and getObservable puts all three plus the saved
 * token into a map for AipService.report_comprehensive_store_output_value.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 门店--门店产值详情
 */
public class ComprehensiveStoreOutputValueApi extends BaseApi {

    String url = "https://app.example/report/synthesize/store/output/value/store/count/info";
    AddScheduleReq req;
    public ComprehensiveStoreOutputValueApi(String page, String limit,String storeId) {
        req = new AddScheduleReq(page,limit,storeId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("page", req.page);
        map.put("limit", req.limit);
        // Unlike the store list request, storeId has no blank check, so a null id goes into the
        // map as null.
        map.put("storeId", req.storeId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).report_comprehensive_store_output_value(url, map);
    }

    public class AddScheduleReq {
        private String page;
        private String limit;
        private String storeId;
        /**
         * This constructor is private, yet the outer class can still call it, because Java lets an
         * enclosing class use its nested class's private members.
         */
        private AddScheduleReq(String page, String limit,String storeId) {
            this.page = page;
            this.limit = limit;
            this.storeId = storeId;
        }
    }
}
