/*
 * Loads the details of one backlog job. The constructor keeps jobId and messageType. getObservable
 * sends both with the stored user id and token, and picks the AipService method by messageType.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FindBacklogDetailsApi extends BaseApi {
    public FindBacklogDetailsApi(String jobId, String messageType) {
        req = new findBacklogDetails1(jobId, messageType);
        setShowDialog(true);
    }


    String url = "https://api.example/app/backlog/findBacklogDetails";
    findBacklogDetails1 req;


    public class findBacklogDetails1 {
        private String jobId;
        private String messageType;

        public findBacklogDetails1(String jobId, String messageType) {
            this.jobId = jobId;
            this.messageType = messageType;
        }
    }

    @Override
    protected Observable getObservable() {
        // messageType must not be null, because equals is called on it below.
        Map<String, String> map = new HashMap<>();
        map.put("jobId", req.jobId);
        map.put("messageType", req.messageType);
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));

        // Message type "1" is parsed with a different response model
        if (req.messageType.equals("3")) {
            return retrofit.create(AipService.class).findBacklogDetails1(url, map);
        } else if (req.messageType.equals("1")) {
            return retrofit.create(AipService.class).findBacklogDetails2(url, map);
        }

        // Any type other than "3" or "1", such as "2", reaches this return and gets the same
        // method as "3".
        return retrofit.create(AipService.class).findBacklogDetails1(url, map);
    }

    /**
     * Holds two public string fields, accessory and content; nothing in this file reads or writes
     * them.
     */
    public class ActivityDayBean {
        public String accessory;
        public String content;
    }

}
