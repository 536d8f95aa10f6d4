/*
 * Requests the activity-day management list. The constructor packs nine filter strings into a
 * nested request object, and getObservable copies each one unchanged into a string map. It then
 * adds the stored user id and token and sends the map with the fixed url through
 * AipService.getShopModel.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ActivityDayManageApi extends BaseApi {

    AddScheduleReq req;
    String url = "https://service.example/app/activityDay/activityDayManageList";

    /**
     * The constructor and AddScheduleReq share one all-String parameter order, so swapping two
     * arguments compiles without error.
     */
    public ActivityDayManageApi(String limit,String page,String activityStatus,String regionId,String companyId,String trainName,String name,String skillName,String activityDate) {
        req = new AddScheduleReq(limit,page,activityStatus,regionId,companyId,trainName,name,skillName,activityDate);
        setShowDialog(true);
    }

    public class AddScheduleReq {
        private String limit;//每页显示条数
        private String activityStatus;
        private String trainName;
        private String page;
        private String name;
        private String  activityDate;
        private String  regionId;
        private String  companyId;
        private String  skillName;

        public AddScheduleReq(String limit,String page,String activityStatus,String regionId,String companyId,String trainName,String name,String skillName,String activityDate) {
            this.limit = limit;
            this.activityStatus = activityStatus;
            this.trainName = trainName;
            this.page = page;
            this.name = name;
            this.activityDate = activityDate;
            this.regionId = regionId;
            this.companyId = companyId;
            this.skillName = skillName;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // No filter is defaulted or dropped here: empty or null values go into the map exactly as
        // passed.
        map.put("limit", req.limit);
        map.put("page", req.page);
        map.put("activityStatus", req.activityStatus);
        map.put("regionId",req.regionId);
        map.put("companyId",req.companyId);
        map.put("trainName",req.trainName);
        map.put("name",req.name);
        map.put("skillName",req.skillName);
        map.put("activityDate",req.activityDate);
        // userId and token are read from SPUtil at call time, each defaulting to an empty string.
        map.put("userId",SPUtil.getString("userid",""));
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getShopModel(url, map);
    }
}
