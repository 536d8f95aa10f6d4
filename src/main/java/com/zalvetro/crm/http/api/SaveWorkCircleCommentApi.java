/*
 * Posts a comment on a work-circle summary. The constructor keeps the summary id and the text;
 * getObservable adds the current user as createBy and the token, and sends the map with url
 * through AipService.cancelActivity.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 评论
 */
public class SaveWorkCircleCommentApi extends BaseApi {
    String url = "https://api.example/app/work/saveWorkCircleComment";
    AddScheduleReq req;

    public SaveWorkCircleCommentApi(String summaryId, String content) {
        req = new AddScheduleReq(summaryId, content);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("summaryId", req.summaryId);
        // The author is taken from SPUtil under "userid" when the request is built, so callers
        // supply only the summary id and the comment text.
        map.put("createBy", SPUtil.getString("userid", ""));
        map.put("content", req.content);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).cancelActivity(url, map);
    }

    public class AddScheduleReq {
        private String summaryId;
        String content;

        public AddScheduleReq(String summaryId, String content) {
            this.summaryId = summaryId;
            this.content = content;
        }
    }
}
