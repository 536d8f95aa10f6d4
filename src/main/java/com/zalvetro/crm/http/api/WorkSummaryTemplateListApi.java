/*
 * Fetches the work summary template list by posting only the stored user id and token to the
 * workSummaryTemplateList URL through AipService.getWorkSummaryTemplateListModel. The constructor
 * builds an empty AddScheduleReq, so nothing the caller supplies affects the request.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 工作总结模板列表
 */
public class WorkSummaryTemplateListApi extends BaseApi {
    String url = "https://crm.example/app/work/workSummaryTemplateList";
    AddScheduleReq req;

    public WorkSummaryTemplateListApi() {
        this.req = new AddScheduleReq();
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("userId", SPUtil.getString("userid", ""));
        map2.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class)
                .getWorkSummaryTemplateListModel(url, map2);
    }


    public class AddScheduleReq {
    }

}
