/*
 * Searches work summaries page by page: the constructor stores seven filter strings in
 * AddScheduleReq, and getObservable sends them with a fixed limit of "20", the stored user id and
 * the token to the workSummaryList URL via AipService.getMyWorkSummaryList. Page size is fixed
 * here, so a caller changes only page to move through results.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 工作总结列表
 */
public class WorkSummaryListApi extends BaseApi {
    String url = "https://crm.example/app/work/workSummaryList";
    AddScheduleReq req;

    /**
     * Seven String parameters pass straight into AddScheduleReq in the same order; keep both
     * signatures in step, because a reordered call still compiles.
     */
    public WorkSummaryListApi(String page, String name, String summaryStartTime, String summaryEndTime, String regionId, String companyId, String deptId) {
        this.req = new AddScheduleReq(page, name, summaryStartTime, summaryEndTime, regionId, companyId, deptId);
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("page", req.page);
        map2.put("name", req.name);
        map2.put("summaryStartTime", req.summaryStartTime);
        map2.put("summaryEndTime", req.summaryEndTime);
        map2.put("regionId", req.regionId);
        map2.put("companyId", req.companyId);
        map2.put("deptId", req.deptId);
        // The limit is a constant here, not a constructor argument, so every page request asks for
        // 20.
        map2.put("limit", "20");
        map2.put("userId", SPUtil.getString("userid", ""));
        map2.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class)
                .getMyWorkSummaryList(url, map2);
    }


    public class AddScheduleReq {
        private String page;
        private String name;
        private String summaryStartTime;
        private String summaryEndTime;
        private String regionId;
        private String companyId;
        private String deptId;

        public AddScheduleReq(String page, String name, String summaryStartTime, String summaryEndTime, String regionId, String companyId, String deptId) {
            this.page = page;
            this.name = name;
            this.summaryStartTime = summaryStartTime;
            this.summaryEndTime = summaryEndTime;
            this.regionId = regionId;
            this.companyId = companyId;
            this.deptId = deptId;
        }
    }

}
