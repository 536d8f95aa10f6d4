/*
 * Fetches one work summary by id, sending the summary id, stored user id and token to the
 * workSummaryFind URL. It calls AipService.getMyWorkSummaryList, the same service method as the
 * list request, so only the URL and fields differ.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 工作总结详情
 */
public class WorkSummaryListItemApi extends BaseApi {
    String url = "https://crm.example/app/work/workSummaryFind";
    AddScheduleReq req;

    /**
     * The id is wrapped in AddScheduleReq and read back in getObservable.
     */
    public WorkSummaryListItemApi(String summaryId ) {
        this.req = new AddScheduleReq(summaryId);
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("summaryId", req.summaryId);
        map2.put("userId", SPUtil.getString("userid", ""));
        map2.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class)
                .getMyWorkSummaryList(url, map2);
    }


    public class AddScheduleReq {
        private String summaryId;

        public AddScheduleReq(String summaryId) {
            this.summaryId = summaryId;
        }
    }

}
