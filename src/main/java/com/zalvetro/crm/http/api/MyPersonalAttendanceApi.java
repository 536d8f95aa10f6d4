/*
 * Fetches one user's attendance list for a given month. monthDate and userId from the constructor,
 * plus the stored token, go in a string map to AipService.getMyPersonalAttendanceList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 考勤
 */

public class MyPersonalAttendanceApi extends BaseApi {

    String url = "https://api.example/app/attendance/personalAttendanceList1";
    AddScheduleReq req;

    public MyPersonalAttendanceApi(String monthDate, String userId) {
        super();
        req = new AddScheduleReq(monthDate,userId);
        setShowDialog(true);
    }

    public class AddScheduleReq {

        String monthDate;
        String userId;

        private AddScheduleReq(String monthDate, String userId) {
            this.monthDate = monthDate;
            this.userId = userId;
        }
    }

    @Override
    protected Observable getObservable() {

        Map<String, String> map = new HashMap<>();
        // Both values are put without any blank check, so an empty or null argument reaches the
        // map as it is, unlike the report requests that drop blank ids.
        map.put("monthDate", req.monthDate);
        map.put("userId", req.userId);
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).getMyPersonalAttendanceList(url, map);
    }
}
