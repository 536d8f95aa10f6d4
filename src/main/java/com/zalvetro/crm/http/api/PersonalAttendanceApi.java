/*
 * Loads one user's attendance list. monthDate, date and userId are captured at construction and,
 * with the stored token, sent as a parameter map to getPersonalAttendanceList on each
 * getObservable call.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 个人考勤检查
 */
public class PersonalAttendanceApi extends BaseApi {

    String url = "https://crm.example/app/attendance/personalAttendanceList";
    AddScheduleReq req;

    public PersonalAttendanceApi(String monthDate, String date, String userId) {
        req = new AddScheduleReq(monthDate, date, userId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // All three values are sent unconditionally; unlike the report apis in this package, none
        // is skipped when blank.
        map.put("monthDate", req.monthDate);
        map.put("date", req.date);
        map.put("userId", req.userId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).getPersonalAttendanceList(url, map);
    }

    public class AddScheduleReq {

        String monthDate;
        String date;
        String userId;

        private AddScheduleReq(String monthDate, String date, String userId) {
            this.monthDate = monthDate;
            this.date = date;
            this.userId = userId;
        }
    }

}
