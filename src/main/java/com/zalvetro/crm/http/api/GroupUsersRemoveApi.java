/*
 * Removes a user's sign-up from a schedule. The constructor stores the record id, activity id and
 * user id, and getObservable sends all three with the stored token to AipService.groupUsersRemove
 * at the fixed url.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 日程取消挂名
 */
public class GroupUsersRemoveApi extends BaseApi {

    String url ="https://crm.example/app/groupUsers/remove";
    FindNotifyReq req;

    public GroupUsersRemoveApi(String id,String activityId,String userId){
        req = new FindNotifyReq(id,activityId,userId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // All three ids are put unconditionally, so the caller must supply each one; a null is
        // stored as a null map value.
        map.put("id", req.id);
        map.put("activityId", req.activityId);
        map.put("userId",req.userId);
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).groupUsersRemove(url, map);
    }

    public class FindNotifyReq {
        private String id;
        private String activityId;
        private String userId;

        public FindNotifyReq(String id,String activityId,String userId) {
            this.id = id;
            this.activityId = activityId;
            this.userId = userId;
        }
    }
}
