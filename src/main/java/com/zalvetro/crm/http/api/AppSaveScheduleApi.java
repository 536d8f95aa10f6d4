/*
 * Creates or updates a schedule, using one endpoint for each mode. The constructor packs thirteen
 * values into a holder and records whether this is an update. getObservable then picks the
 * endpoint and the keys for that mode, adds the shared fields and the stored token, and calls
 * AipService.appSaveSchedule.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 保存计划
 */

public class AppSaveScheduleApi extends BaseApi {
    String url_new = "https://crm.example/app/appSaveSchedule";
    String url_update = "https://crm.example/app/appUpdateSchedule";
    /**
     * Starts empty. getObservable sets it to url_update or url_new, so it holds an endpoint only
     * after that call.
     */
    String url = "";
    FindNotifyReq req;
    private boolean isUpdate;

    /**
     * isUpdate decides the endpoint and key set later. The id argument is used only when isUpdate
     * is true, and userId and ids only when it is false.
     */
    public AppSaveScheduleApi(String userId, String topic, String startDate, String endDate, String createBy, String storeId,
                              String description, String ids, String startTime, String endTime, String id, boolean isUpdate, String scheduleStatus
    , String activityId) {


        req = new FindNotifyReq(userId, topic, startDate, endDate, createBy, storeId, description, ids, startTime,
                endTime, id,scheduleStatus,activityId);
        this.isUpdate = isUpdate;
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // An update names the schedule by id and leaves out userId and ids. A new schedule sends
        // userId and ids but no id.
        if (isUpdate) {//修改
            map.put("id", req.id);
            url = url_update;
        } else {
            map.put("userId", req.userId);
            map.put("ids", req.ids);
            url = url_new;
        }
        map.put("topic", req.topic);
        // activityId is put in the map only when the topic contains 活动日. For any other topic the
        // key is absent. topic must be non-null here, because contains is called on it.
        if(req.topic.contains("活动日")){
            map.put("activityId", req.activityId);
        }
        map.put("startDate", req.startDate);
        map.put("endDate", req.endDate);
        map.put("createBy", req.createBy);
        map.put("storeId", req.storeId);
        map.put("description", req.description);
        map.put("startTime", req.startTime);
        map.put("endTime", req.endTime);
        // scheduleStatus is sent in both modes, as the caller gave it.
        map.put("scheduleStatus",  req.scheduleStatus);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).appSaveSchedule(url, map);
    }

    public class FindNotifyReq {
        private String activityId;
        private String userId;
        private String topic;
        private String startDate;
        private String scheduleStatus;
        private String endDate;
        private String createBy;
        private String storeId;
        private String description;
        private String ids;
        private String startTime;
        private String endTime;
        private String id;

        public FindNotifyReq(String userId, String topic, String startDate, String endDate, String createBy, String storeId, String description, String ids, String startTime,
                             String endTime, String id,String scheduleStatus,String activityId) {
            this.activityId = activityId;
            this.userId = userId;
            this.scheduleStatus = scheduleStatus;
            this.topic = topic;
            this.startDate = startDate;
            this.endDate = endDate;
            this.createBy = createBy;
            this.storeId = storeId;
            this.description = description;
            this.ids = ids;
            this.startTime = startTime;
            this.endTime = endTime;
            this.id = id;
        }
    }
}
