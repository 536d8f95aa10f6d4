/*
 * Sends a schedule's fields to the appUpdateScheduleS endpoint through AipService.appSaveSchedule.
 * The constructor packs its nine string arguments into the inner FindNotifyReq holder. Each
 * getObservable call copies them unchanged, null included, into a new map and adds the token read
 * from SPUtil at that moment. Fields are keyed by name in the map, so the order in which they are
 * put has no effect on the request.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class UpdateOhterScheuleApi extends BaseApi {

    FindNotifyReq req;
    /**
     * The endpoint that getObservable passes to appSaveSchedule.
     */
    String url_new = "https://crm.example/app/appUpdateScheduleS";
    String url = "";

    /**
     * All parameters are Strings matched by position, and the schedule id comes last, after
     * endTime, so callers must follow exactly this order.
     */
    public UpdateOhterScheuleApi(String userId, String topic, String startDate, String createBy, String description, String ids, String startTime, String endTime, String id) {
        req = new FindNotifyReq(userId, topic, startDate, createBy, description, ids, startTime, endTime, id);
        setShowDialog(true);

    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", req.userId);
        map.put("ids", req.ids);
        map.put("topic", req.topic);
        map.put("startDate", req.startDate);
        // id identifies the schedule being changed, separate from userId and from ids.
        map.put("id", req.id);//日程唯一标识
        map.put("createBy", req.createBy);
        map.put("description", req.description);
        map.put("startTime", req.startTime);
        map.put("endTime", req.endTime);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).appSaveSchedule(url_new, map);
    }

    public class FindNotifyReq {

        private String userId;
        private String topic;
        private String startDate;
        private String createBy;
        private String id;

        private String description;
        private String ids;
        private String startTime;
        private String endTime;

        /**
         * Same parameter order as the outer constructor, with id last; the two lists must stay in
         * step because the outer constructor forwards by position.
         */
        public FindNotifyReq(String userId, String topic, String startDate, String createBy, String description, String ids, String startTime, String endTime, String id) {

            this.userId = userId;
            this.topic = topic;
            this.startDate = startDate;
            this.createBy = createBy;
            this.id = id;//日程的唯一标识
            this.description = description;
            this.ids = ids;

            this.startTime = startTime;
            this.endTime = endTime;
        }
    }
}
