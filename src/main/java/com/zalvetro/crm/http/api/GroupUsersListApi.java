/*
 * Fetches the sign-up list for a schedule, choosing between a general endpoint and a store
 * endpoint by the isShop flag given to the constructor. The four filters go into a map with the
 * token and are passed to AipService.groupUsersList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 日程报名列表
 */
public class GroupUsersListApi extends BaseApi {

    String url = "https://crm.example/app/groupUsersList";
    /**
     * Alternate address used in place of url when isShop is true.
     */
    String url_shop = "https://crm.example/app/arrange/groupUsersList";//门店报名

    FindNotifyReq req;
    boolean isShop;

    public GroupUsersListApi(String type, String storeId, String activityDayId, String userId,boolean isShop) {
        req = new FindNotifyReq(type, storeId, activityDayId, userId);
        this.isShop = isShop;
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("type", req.type);
        map.put("storeId", req.storeId);
        map.put("activityDayId", req.activityDayId);
        map.put("userId", req.userId);
        map.put("token", SPUtil.getString("token", ""));

        // This overwrites the url field itself, not a local, so after the first call url holds the
        // store address. isShop is set in the constructor and not changed in this class, so every
        // call picks the same endpoint.
        if(isShop){
            url = url_shop;
        }

        return retrofit.create(AipService.class).groupUsersList(url, map);
    }

    public class FindNotifyReq {
        private String type;
        private String storeId;
        private String activityDayId;
        private String userId;

        public FindNotifyReq(String type, String storeId, String activityDayId, String userId) {
            this.type = type;
            this.storeId = storeId;
            this.activityDayId = activityDayId;
            this.userId = userId;
        }
    }
}
