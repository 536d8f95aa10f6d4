/*
 * Creates a calendar entry: the constructor captures start and end time, description, participant
 * id, topic and sync flag. getObservable sends these with the stored token as a parameter map
 * through AipService.saveSchedule.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 添加日程
 */
public class AddScheduleApi extends BaseApi {

    String url = "https://api.example/app/schedule/save";

    AddScheduleReq req;


    public AddScheduleApi(String startTime, String endTime, String description,
                          String userId,String topic,String syncFalg)
    {
        req = new AddScheduleReq(startTime,endTime,description,userId,topic,syncFalg);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("startTime", req.startTime);
        map.put("endTime", req.endTime);
        map.put("description", req.description);
        // Unlike the other requests here, userId is the caller-supplied value, not one read from
        // SPUtil.
        map.put("userId", req.userId);
        map.put("topic", req.topic);
        // The key is spelled syncFalg, matching the field; renaming it changes the parameter name
        // that is sent.
        map.put("syncFalg", req.syncFalg);
        // Values are put unchecked, so a null argument is stored as null in the map.
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).saveSchedule(url, map);
    }


    public class AddScheduleReq{

        /**
         *请求参数
         */
        private String startTime; //`开始时间`',
        private String endTime; //`结束时间`',
        private String description;//描述
        private String userId;//参与人ID
        private String topic;//主题
        private String syncFalg;//同步日历


        public AddScheduleReq(String startTime, String endTime, String description,String userId,String topic,String syncFalg) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.description = description;
            this.userId = userId;
            this.topic = topic;
            this.syncFalg = syncFalg;
        }
    }

}
