/*
 * Loads one page of likes for a work-circle summary, sending the summary id, page, a fixed limit
 * of "20", the stored user id and the token to the workCircleLikeList URL via
 * AipService.getWorkCircleLikeModel. It matches the comment-list request except for the extra
 * userId field.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 工作圈点赞列表
 */
public class WorkCircleLikeListApi extends BaseApi {
    String url_content = "https://crm.example/app/work/workCircleLikeList";
    AddScheduleReq req;

    public WorkCircleLikeListApi(String page, String summaryId) {
        this.req = new AddScheduleReq(page, summaryId);
        // The dialog flag is off for this paged list.
        setShowDialog(false);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("summaryId", req.summaryId);
        map2.put("page", req.page);
        map2.put("limit", "20");
        map2.put("userId", SPUtil.getString("userid", ""));
        map2.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class)
                .getWorkCircleLikeModel(url_content, map2);
    }


    public class AddScheduleReq {
        private String summaryId;
        private String page;

        /**
         * page comes before summaryId in the arguments; both are Strings, so an order mistake
         * still compiles.
         */
        public AddScheduleReq(String page, String summaryId) {

            this.summaryId = summaryId;
            this.page = page;

        }
    }

}
