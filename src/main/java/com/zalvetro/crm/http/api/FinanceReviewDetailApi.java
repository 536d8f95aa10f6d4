/*
 * Fetches the details of one finance review from finance/review/detail. It is keyed by a rejection
 * id and an activity id, which are sent with the stored token through
 * AipService.finance_review_detail.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FinanceReviewDetailApi extends BaseApi {
    String url = "https://crm.example/app/finance/review/detail";
    FinanceReviewDetailApi.AddScheduleReq req;

    /**
     * Both arguments are Strings, so keep the order: rejectionId first, activityId second, even
     * though the map below lists activityId first.
     */
    public FinanceReviewDetailApi(String rejectionId,String activityId) {
        this.req = new FinanceReviewDetailApi.AddScheduleReq(rejectionId,activityId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("activityId", req.activityId);
        map.put("rejectionId",req.rejectionId);
        map.put("token",SPUtil.getString("token",""));
        return retrofit.create(AipService.class).finance_review_detail(url, map);
    }

    public class AddScheduleReq {
        private String rejectionId;
        private String activityId;
        public AddScheduleReq(String rejectionId,String activityId) {
            this.rejectionId = rejectionId;
            this.activityId = activityId;
        }
    }
}
