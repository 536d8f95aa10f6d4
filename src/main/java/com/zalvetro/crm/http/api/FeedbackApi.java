/*
 * Submits a feedback message. The user id and content given to the constructor, plus the stored
 * token, are sent as a form map to feedbackController/save through AipService.feedbackController.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FeedbackApi extends BaseApi {
    String url = "https://crm.example/app/feedbackController/save";
    FeedbackApi.ByDeptUserReq req;

    public FeedbackApi(String userId, String content) {
        this.req = new FeedbackApi.ByDeptUserReq(userId, content);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", req.userId);
        map.put("content", req.content);
        // Unlike userId, the token is not passed in; it is read from SPUtil each time
        // getObservable runs.
        map.put("token",SPUtil.getString("token",""));
        return retrofit.create(AipService.class).feedbackController(url, map);
    }

    public class ByDeptUserReq {
        private String userId;
        private String content;

        public ByDeptUserReq(String userId, String content) {
            this.userId = userId;
            this.content = content;
        }
    }
}
