/*
 * Sends one change of review status to the backlog editAuditorRecord endpoint. The constructor
 * packs the record id, job id, type and note text into an AddScheduleReq. getObservable turns
 * those four values and the stored token into a form map and hands it, with the full URL, to
 * AipService.cancelActivity.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * @Description: 修改审核状态
 */
public class EditAuditorRecordApi extends BaseApi {
    String url = "https://crm.example/app/backlog/editAuditorRecord";
    EditAuditorRecordApi.AddScheduleReq req;

    public EditAuditorRecordApi(String id,String jobId, String type,String notContent) {
        this.req = new EditAuditorRecordApi.AddScheduleReq(id,jobId,type,notContent);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // Keys are the server's field names. The req values go in as given, with no checks, and
        // since HashMap accepts nulls, a null argument is put into the map unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("id", req.id);
        map.put("jobId", req.jobId);
        map.put("type", req.type);
        map.put("notContent", req.notContent);
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).cancelActivity(url, map);
    }

    public class AddScheduleReq {
        private String id,jobId,type,notContent;

        public AddScheduleReq(String id, String jobId, String type, String notContent) {
            this.id = id;
            this.jobId = jobId;
            this.type = type;
            this.notContent = notContent;
        }
    }
}
