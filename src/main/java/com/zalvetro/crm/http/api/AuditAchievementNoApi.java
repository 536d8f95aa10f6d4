/*
 * Posts an audit decision on an achievement review. The constructor keeps reviewId and status, and
 * getObservable adds the stored user id, a fixed processing opinion and the token before calling
 * AipService.introAdd.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 审核业绩不通过
 */

public class AuditAchievementNoApi extends BaseApi {
    String url = "https://crm.example/app/finance/auditAchievementNo";
    AddScheduleReq req;

    public AuditAchievementNoApi(String reviewId,String status) {
        req = new AddScheduleReq(reviewId,status);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("reviewId", req.reviewId);
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("status", req.status);
        // The opinion text is fixed, so every request from this class carries the same opinion,
        // whatever status is passed.
        map.put("processingOpinions", "销售撤销申报");
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).introAdd(url, map);
    }

    public class AddScheduleReq {
        private String reviewId;
        private String status;

        public AddScheduleReq(String reviewId,String status) {
            this.reviewId = reviewId;
           this.status = status;
        }
    }
}
