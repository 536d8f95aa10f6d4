/*
 * Fetches attendance rule settings for one schedule type. The constructor wraps scheduleType, and
 * getObservable combines it with the stored user id and token and calls AipService.getRule with
 * the fixed url.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 考勤基本设置
 */
public class GetAttendanceRuleApi extends BaseApi {

    String url ="https://crm.example/app/attendance/getAttendanceRule";
    AddScheduleReq req;
    
    public GetAttendanceRuleApi(String scheduleType){
        req = new AddScheduleReq(scheduleType);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("scheduleType", req.scheduleType);
        // User id and token are read when the Observable is built, not in the constructor, so the
        // values current at that moment are the ones sent.
        map.put("userId", SPUtil.getString("userid",""));
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getRule(url, map);
    }
    
    public class AddScheduleReq {
        private String scheduleType;

        public AddScheduleReq(String scheduleType) {
            this.scheduleType = scheduleType;
        }
    }
}
