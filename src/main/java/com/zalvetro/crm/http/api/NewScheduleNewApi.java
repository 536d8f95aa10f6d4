/*
 * Creates or updates a schedule entry. The constructor keeps the isUpdate flag on the outer object
 * and every schedule field, including the entry id, in a FindNotifyReq holder. getObservable
 * replaces each field except userId with an empty string when StringUtil.isEmpty accepts it. In
 * update mode only, it adds the id and switches to the update endpoint. It then appends the token
 * and sends the map through AipService.appSaveSchedule in both modes.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 接口功能：新增日程
 */

public class NewScheduleNewApi extends BaseApi {
    /**
     * Create endpoint, used whenever isUpdate is false.
     */
    String url = "https://api.service.example/app/appSaveSchedule";
    /**
     * Update endpoint, copied into url by getObservable only in update mode.
     */
    String url_update = "https://api.service.example/app/appUpdateSchedule";
    FindNotifyReq req;
    /**
     * Fixed at construction; it decides both whether the id key is sent and which address is used.
     */
    private boolean isUpdate;

    /**
     * The id argument matters only when isUpdate is true. For a new schedule it is still stored in
     * the holder but never put into the map.
     */
    public NewScheduleNewApi(String userId,
                             String topic,
                             String startDate,
                             String endDate,
                             String createBy,
                             String storeId,
                             String description,
                             String ids,
                             String startTime,
                             String endTime,
                             String scheduleStatus,
                             String isAllday,
                             String activityId,
                             boolean isUpdate,
                             String id) {
        this.isUpdate=isUpdate;
        // Arguments are forwarded in this constructor's order with isUpdate dropped, since the
        // flag is not a request field.
        this.req = new FindNotifyReq(userId, topic, startDate, endDate, createBy, storeId, description, ids, startTime, endTime, scheduleStatus, isAllday, activityId,id);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // userId is the one field copied without the empty-string fallback, so a null userId stays
        // null in the map.
        map.put("userId", req.userId);
        map.put("topic", StringUtil.isEmpty(req.topic) ? "" : req.topic);//主题
        map.put("ids", StringUtil.isEmpty(req.ids) ? "" : req.ids);
        map.put("isAllday", StringUtil.isEmpty(req.isAllday) ? "" : req.isAllday);
        map.put("activityId", StringUtil.isEmpty(req.activityId) ? "" : req.activityId);
        map.put("startDate", StringUtil.isEmpty(req.startDate) ? "" : req.startDate);
        map.put("endDate", StringUtil.isEmpty(req.endDate) ? "" : req.endDate);
        map.put("createBy", StringUtil.isEmpty(req.createBy) ? "" : req.createBy);
        map.put("storeId", StringUtil.isEmpty(req.storeId) ? "" : req.storeId);
        map.put("description", StringUtil.isEmpty(req.description) ? "" : req.description);
        map.put("startTime", StringUtil.isEmpty(req.startTime) ? "" : req.startTime);
        map.put("endTime", StringUtil.isEmpty(req.endTime) ? "" : req.endTime);
        map.put("scheduleStatus", StringUtil.isEmpty(req.scheduleStatus) ? "" : req.scheduleStatus);//状态
        // Update mode adds the id key and reassigns the url field to the update address. In create
        // mode neither happens, so a create request carries no id key at all.
        if(isUpdate){
            map.put("id", StringUtil.isEmpty(req.id) ? "" : req.id);
            url=url_update;
        }
        map.put("token", SPUtil.getString("token", ""));
        // Create and update share one service method; only the address passed in differs.
        return retrofit.create(AipService.class).appSaveSchedule(url, map);
    }

    /**
     * A holder read directly by getObservable; it stores its arguments without any validation.
     */
    public class FindNotifyReq {
        private String userId;//用户id
        private String topic;//主题
        private String ids;
        private String isAllday;//是否全天
        private String activityId;//活动id
        private String startDate;//开始日期
        private String endDate;//结束时间
        private String createBy;//创建人
        private String storeId;//主体门店id
        private String description;//描述
        /**
         * The string is sent unchanged, so nothing here enforces the hour-and-minute form; a value
         * such as 9:00 would go out as given.
         */
        private String startTime;//开始时间小时和分钟格式为(09:00)
        private String endTime;//结束时间小时和分钟格式为(10:00)
        private String scheduleStatus;//状态
        private String id;//日程id

        public FindNotifyReq(String userId,
                             String topic,
                             String startDate,
                             String endDate,
                             String createBy,
                             String storeId,
                             String description,
                             String ids,
                             String startTime,
                             String endTime,
                             String scheduleStatus,
                             String isAllday,
                             String activityId,
                             String id) {
            this.id = id;
            this.activityId = activityId;
            this.isAllday = isAllday;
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
        }
    }
}
