/*
 * Removes a like from a work-circle post. The constructor stores the summary id and isTags and
 * sets the dialog flag to false. getObservable adds the stored user id and token and calls
 * AipService.cancelActivity.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class DeleteWorkCircleLikesApi extends BaseApi {

    String url = "https://crm.example/app/work/deleteWorkCircleLikes";

    AddScheduleReq req;

    /**
     * @param summaryId 点赞的职场圈子主键id
     */
    public DeleteWorkCircleLikesApi(String summaryId, String isTags) {
        req = new AddScheduleReq(summaryId, isTags);
        // This passes false, unlike the true that most request classes here pass.
        setShowDialog(false);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("summaryId", req.summaryId);
        // The like is tied to the stored user id, so each request only concerns the current device
        // user's like on that post.
        map.put("userId", SPUtil.getString("userid",""));
        // isTags is forwarded as the caller's string, with no default.
        map.put("isTags", req.isTags);
        map.put("token", SPUtil.getString("token",""));

        return retrofit.create(AipService.class).cancelActivity(url, map);
    }

    public class AddScheduleReq {

        private String summaryId;
        private String isTags;

        public AddScheduleReq(String summaryId, String isTags) {
            this.summaryId = summaryId;
            this.isTags = isTags;
        }
    }
}
