/*
 * Confirms a skill for an activity, withdraws that confirmation, or deletes the skill, all with
 * the same parameters. The constructor stores skillId, activityId, scheduleId and flag;
 * getObservable builds the map with the current user id and token, picks one of three URLs from
 * flag and calls AipService.cancelActivity.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 二次确认
 */
public class SecondSureApi extends BaseApi {
    String url = "https://api.example/app/activityDayTrueSkills";
    String url_cancelSure = "https://api.example/app/activityDay/returnConfirm";
    String url_delete = "https://api.example/app/activityDay/deleteActivitySkill";
    AddScheduleReq req;
    int flag;

    public SecondSureApi(String skillId, String activityId, String scheduleId, int flag) {
        req = new AddScheduleReq(skillId, activityId, scheduleId);
        this.flag = flag;
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("skillId", req.skillId);
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("activityId", req.activityId);
        map.put("scheduleId", req.scheduleId);
        // The parameter map is identical for all three actions; only the endpoint chosen below
        // differs, so flag 0 or 5 keeps the confirm url while 1 and 2 switch it.
        map.put("token", SPUtil.getString("token", ""));
        // flag 1：删除技能，2：撤回确认，其他：确认
        if (flag == 1)
            url = url_delete;
        if (flag == 2)
            url = url_cancelSure;
        // The url field is overwritten in place rather than through a local variable; this gives
        // the same endpoint on every call because flag is set only in the constructor.
        return retrofit.create(AipService.class).cancelActivity(url, map);
    }

    public class AddScheduleReq {
        private String skillId, activityId, scheduleId;

        public AddScheduleReq(String skillId, String activityId, String scheduleId) {
            this.skillId = skillId;
            this.activityId = activityId;
            this.scheduleId = scheduleId;
        }
    }
}
