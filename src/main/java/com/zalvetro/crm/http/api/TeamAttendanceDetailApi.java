/*
 * Fetches one attendance record by id with the saved token, calling getTeamAttendanceList with the
 * attendance-find URL.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class TeamAttendanceDetailApi extends BaseApi {
    String url = "https://app.example/app/attendance/attendanceFind";
    AddScheduleReq req;

    public TeamAttendanceDetailApi(String attendanceId) {
        req = new AddScheduleReq(attendanceId);
        setShowDialog(true);
    }

    public class AddScheduleReq {

        /**
         * This field is package-private and read directly by getObservable. The private
         * constructor limits creation to the outer class.
         */
        String attendanceId;
        private AddScheduleReq(String attendanceId) {
            this.attendanceId = attendanceId;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("attendanceId", req.attendanceId);
        map.put("token", SPUtil.getString("token", ""));
        // The service method name says "list", but it is given the single-record find URL; the url
        // argument decides the endpoint.
        return retrofit.create(AipService.class).getTeamAttendanceList(url,map);
    }
}
