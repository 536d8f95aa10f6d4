/*
 * Requests the schedule list for one user across a day, a week and a month window. The constructor
 * captures the three dates, the user id and a flag in a FindNotifyReq. getObservable copies those
 * values into a parameter map and adds the token. It then passes the map and the fixed endpoint to
 * AipService.findSchedule, and only the constructor flag decides whether a status entry goes out.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 接口功能：获取所有日程
 */

public class NewFindScheduleApi extends BaseApi {
    String url = "https://api.service.example/app/newFindSchedules";
    String status;
    FindNotifyReq req;

    public void setStatus(String status) {
        this.status = status;
    }

    public NewFindScheduleApi(String nowDate,
                              String weekDate,
                              String monthDate,
                              String userid,
                              boolean isTrue) {
        this.req = new FindNotifyReq(nowDate, weekDate, monthDate, userid, isTrue);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // None of these values gets a default, so a null date or user id is stored in the map as a
        // null value.
        map.put("userid", req.userid);
        map.put("nowDate", req.nowDate);
        map.put("weekDate", req.weekDate);
        map.put("monthDate", req.monthDate);
        // The status key is added only when isTrue was passed as true; otherwise the key is left
        // out of the map rather than sent empty.
        if (req.isTrue) {
            map.put("status", "101");//1代表可用，101代表删除
        }
        // The token is read from stored preferences each time getObservable runs, with an
        // empty-string default.
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).findSchedule(url, map);
    }

    public class FindNotifyReq {
        private String nowDate;//系统当前时间（年-月-日）
        private String weekDate;//系统当前时间所在周（年-月-日 -- 年-月-日）
        private String monthDate;//系统当前时间所在月（年-月-日 -- 年-月-日）
        private String userid;//用户ID
        boolean isTrue;//是否显示删除状态

        public FindNotifyReq(String nowDate, String weekDate, String monthDate, String userid, boolean isTrue) {
            this.nowDate = nowDate;
            this.monthDate = monthDate;
            this.weekDate = weekDate;
            this.isTrue = isTrue;
            this.userid = userid;
        }
    }
}
