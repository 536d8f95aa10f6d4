/*
 * Loads the details of one complaint to-do item by job id: the constructor keeps the id in an
 * AddScheduleReq and turns on the dialog flag, and getObservable maps it with the saved token for
 * AipService.getCustomerComplaintDetailsModel.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 客户投诉待办详情
 */
public class CustomerComplaintDetailApi extends BaseApi {
    String url = "https://app.example/app/backlog/customerComplaintBacklogDetails";
    AddScheduleReq req;
    public CustomerComplaintDetailApi (String jobId) {
        req = new AddScheduleReq(jobId);
        setShowDialog(true);
    }
    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<String, String>();
        // The job id is the only lookup key and is put as given, without a blank check.
        map.put("jobId", req.jobId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).getCustomerComplaintDetailsModel(url, map);
    }

    public class AddScheduleReq {
        private String jobId;
        public AddScheduleReq(String jobId){
            this.jobId = jobId;
        }
    }
}
