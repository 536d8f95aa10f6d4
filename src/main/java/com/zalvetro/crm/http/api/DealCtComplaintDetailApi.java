/*
 * Sends the handling of a customer-complaint backlog item. The constructor stores the six caller
 * values in AddScheduleReq. getObservable builds a form map from them, adding the stored user id
 * and token, and sends it through AipService.cancelActivity. The result and time fields travel
 * only for one handler type.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class DealCtComplaintDetailApi extends BaseApi {

    String url = "https://crm.example/app/backlog/updateCustomerComplaintBacklog";

    AddScheduleReq req;

    /**
     * @param backLogId      待办id
     * @param jobId          任务id
     * @param handlerType    处理类型，为"100"时提交处理结果和处理时间
     * @param handlerId      处理人id
     * @param handlerResult  处理结果
     * @param handlerTime    处理时间
     */
    public DealCtComplaintDetailApi(String backLogId, String jobId, String handlerType, String handlerId,String handlerResult, String handlerTime) {
        // All six values are kept as given. Nothing is validated until getObservable runs.
        req = new AddScheduleReq(backLogId, jobId, handlerType, handlerId,handlerResult,handlerTime);
        setShowDialog(true);
    }



    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("backLogId", req.backLogId);
        map.put("jobId", req.jobId);
        map.put("handlerType", req.handlerType);
        // Whenever StringUtil.isEmpty accepts handlerId, the key carries "" in place of the
        // caller's value.
        map.put("handlerId", StringUtil.isEmpty(req.handlerId)?"":req.handlerId);
        // handlerType must not be null, because equals is called on it. With "100", handlerResult
        // and handlerTime are added; with any other value, for example "200", neither key is sent,
        // even if the caller passed them.
        if (req.handlerType.equals("100")) {
            map.put("handlerResult", req.handlerResult);
            map.put("handlerTime", req.handlerTime);
        }
        map.put("userId", SPUtil.getString("userid",""));
        map.put("token", SPUtil.getString("token", ""));

        // Goes through the cancelActivity method of AipService with this class's own url.
        return retrofit.create(AipService.class).cancelActivity(url, map);
    }

    public class AddScheduleReq {
        private String backLogId;
        private String jobId;
        private String handlerType;
        private String handlerId;
        private String handlerResult;
        private String handlerTime;

        public AddScheduleReq(String backLogId, String jobId, String handlerType, String handlerId,String handlerResult, String handlerTime) {
            this.backLogId = backLogId;
            this.jobId = jobId;
            this.handlerType = handlerType;
            this.handlerId = handlerId;
            this.handlerResult = handlerResult;
            this.handlerTime = handlerTime;
        }
    }
}
