/*
 * Requests one page of feedback entries from feedbackController/app/page. page and limit come from
 * the caller as Strings and go unchanged into the form map along with the stored token.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FeedbackControllerApi extends BaseApi {
    String url = "https://crm.example/app/feedbackController/app/page";
    FeedbackControllerApi.AddScheduleReq req;

    /**
     * Mind the order, limit then page: new FeedbackControllerApi("10", "1") sends page "1" with
     * limit "10".
     */
    public FeedbackControllerApi(String limit, String page) {
        this.req = new FeedbackControllerApi.AddScheduleReq(limit, page);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("limit", req.limit);
        map.put("page", req.page);
        map.put("token",SPUtil.getString("token",""));
        return retrofit.create(AipService.class).feedbackControllerPage(url, map);
    }

    public class AddScheduleReq {
        private String limit, page;

        public AddScheduleReq(String limit, String page) {
            this.limit = limit;
            this.page = page;
        }
    }
}
