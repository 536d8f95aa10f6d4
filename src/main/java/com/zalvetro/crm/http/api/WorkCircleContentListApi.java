/*
 * Loads one page of comments for a work-circle summary, sending the summary id, the caller's page
 * string, a fixed limit of "20" and the stored token to the workCircleCommentList URL via
 * AipService.getWorkCircleContentModel.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 工作圈评论列表
 */
public class WorkCircleContentListApi extends BaseApi {
    String url_content = "https://crm.example/app/work/workCircleCommentList";
    AddScheduleReq req;

    public WorkCircleContentListApi(String page, String summaryId) {
        this.req = new AddScheduleReq(page, summaryId);
        // Turns BaseApi's dialog flag off; of the requests shown, only this one and the like list
        // do so.
        setShowDialog(false);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("summaryId", req.summaryId);
        map2.put("page", req.page);
        map2.put("limit", "20");
        map2.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class)
                .getWorkCircleContentModel(url_content, map2);
    }


    public class AddScheduleReq {
        private String summaryId;
        private String page;

        /**
         * Takes page first and summaryId second; a swapped call still compiles since both are
         * Strings.
         */
        public AddScheduleReq(String page, String summaryId) {

            this.summaryId = summaryId;
            this.page = page;

        }
    }

}
