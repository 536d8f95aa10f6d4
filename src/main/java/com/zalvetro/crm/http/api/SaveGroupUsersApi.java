/*
 * Saves the grouping of users for an activity day. The constructor collects the day id, the user
 * ids string, the creator and a stage type into a FindNotifyReq; getObservable sends them with the
 * token to url through AipService.groupUsers.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 设置活动人员分组
 */
public class SaveGroupUsersApi extends BaseApi {
    String url = "https://api.example/app/groupUsers/save";
    FindNotifyReq req;

    public SaveGroupUsersApi(String activityDayId, String userIds, String createBy, String stageType) {
        req = new FindNotifyReq(activityDayId, userIds, createBy, stageType);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("activityDayId", req.activityDayId);
        // userIds is forwarded as one string exactly as given; nothing here splits or checks it.
        map.put("userIds", req.userIds);
        map.put("createBy", req.createBy);
        // The value sent under shopType is the stageType argument from the constructor, which
        // FindNotifyReq stores in its shopType field.
        map.put("shopType", req.shopType);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).groupUsers(url, map);
    }

    public class FindNotifyReq {
        private String activityDayId, userIds,createBy,shopType;

        public FindNotifyReq(String activityDayId, String userIds, String createBy, String stageType) {
            this.activityDayId = activityDayId;
            this.userIds = userIds;
            this.createBy = createBy;
            this.shopType = stageType;
        }
    }
}
