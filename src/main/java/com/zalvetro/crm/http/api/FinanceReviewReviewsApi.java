/*
 * Lists finance reviews page by page from finance/review/reviews, filtered by store name,
 * technical detail, begin and end date, and status. Each filter is passed through as a String.
 * getObservable adds the stored user id as sponsor and the token before calling
 * AipService.finance_review_reviews.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FinanceReviewReviewsApi extends BaseApi {
    String url = "https://crm.example/app/finance/review/reviews";
    FinanceReviewReviewsApi.AddScheduleReq req;

    /**
     * Seven Strings in a fixed order with page before limit, so a call ending in ("1", "20") sends
     * page "1" and limit "20".
     */
    public FinanceReviewReviewsApi(String storeName, String technicalDetail,String beginDate,String endDate,String status,String page, String limit) {
        this.req = new FinanceReviewReviewsApi.AddScheduleReq(storeName, technicalDetail, beginDate,endDate,status,page, limit);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("storeName", req.storeName);
        map.put("technicalDetail", req.technicalDetail);
        map.put("beginDate", req.beginDate);
        map.put("endDate", req.endDate);
        map.put("status", req.status);
        map.put("page", req.page);
        map.put("limit", req.limit);
        // The sponsor comes from the stored "userid" key rather than from the caller, so the
        // results follow the user id stored at send time.
        map.put("sponsor",SPUtil.getString("userid",""));
        map.put("token",SPUtil.getString("token",""));
        return retrofit.create(AipService.class).finance_review_reviews(url, map);
    }

    public class AddScheduleReq {
        private String storeName,technicalDetail,beginDate,endDate,status,page, limit;

        public AddScheduleReq(String storeName, String technicalDetail,String beginDate,String endDate,String status,String page, String limit) {
            this.storeName = storeName;
            this.technicalDetail = technicalDetail;
            this.beginDate = beginDate;
            this.endDate = endDate;
            this.status = status;
            this.status = status;
            this.page = page;
            this.limit = limit;
        }
    }
}
