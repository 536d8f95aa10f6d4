/*
 * Requests the review flow of one finance review. The reviewId is sent with the stored token as a
 * form map to finance/flow through AipService.finance_flow.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * @Description: 查看审核详情
 */
public class FinanceFlowApi extends BaseApi {
    String url = "https://crm.example/app/finance/flow";
    FinanceFlowApi.AddScheduleReq req;

    public FinanceFlowApi(String reviewId) {
        this.req = new FinanceFlowApi.AddScheduleReq(reviewId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // A null reviewId is still put into the map, since HashMap accepts null values.
        map.put("reviewId", req.reviewId);
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).finance_flow(url, map);
    }

    public class AddScheduleReq {
        private String reviewId;

        public AddScheduleReq(String reviewId) {
            this.reviewId = reviewId;
        }
    }
}
