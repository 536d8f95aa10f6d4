/*
 * Deletes a post from the work circle by its summary id. The constructor wraps the id, and
 * getObservable sends it with the stored user id and token through AipService.cancelActivity.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class DeleteWorkSummaryApi extends BaseApi {

    String url = "https://crm.example/app/work/deleteWorkSummary";

    AddScheduleReq req;

    /**
     * @param summaryId 发表的职场圈子主键id
     */
    public DeleteWorkSummaryApi(String summaryId) {
        req = new AddScheduleReq(summaryId);
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // The summary id identifies the post, and the stored user id is sent alongside it on every
        // call.
        map.put("summaryId", req.summaryId);
        map.put("userId", SPUtil.getString("userid",""));
        map.put("token", SPUtil.getString("token",""));

        // The cancelActivity method is reused with the deleteWorkSummary url.
        return retrofit.create(AipService.class).cancelActivity(url, map);
    }

    public class AddScheduleReq {

        private String summaryId;

        public AddScheduleReq(String summaryId) {
            this.summaryId = summaryId;
        }
    }
}
