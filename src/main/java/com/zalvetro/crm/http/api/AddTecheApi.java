/*
 * Saves one skill schedule row (skill id, activity id, start time and end time) by posting a
 * string map through AipService.groupUsers to the saveSkillRow endpoint. The constructor stores
 * the four values in a FindNotifyReq. getObservable copies them into the map and adds the saved
 * user id and token.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class AddTecheApi extends BaseApi {
    String url = "https://crm.jiayuxiangmei.com/app/saveSkillRow";
    FindNotifyReq req;

    public AddTecheApi(String skillId, String activityId,String  startTime,String  endTime) {
        req = new FindNotifyReq(skillId, activityId, startTime,endTime);
        setShowDialog(true);
    }
    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();

        map.put("skillId", req.skillId);
        map.put("activityId", req.activityId);
        map.put("startTime", req.startTime);
        map.put("endTime", req.endTime);

        // Both values are read from SPUtil when the map is built, not at construction, and each is
        // an empty string if nothing was saved.
        map.put("userId", SPUtil.getString("userid",""));
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class)
                .groupUsers(url, map);
    }
    public class FindNotifyReq {
        private String  activityId;
        private String  skillId;
        private String  startTime;
        private String  endTime;

        public FindNotifyReq(String skillId, String activityId,String startTime,String endTime) {
            this.skillId = skillId;
            this.activityId = activityId;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

}
