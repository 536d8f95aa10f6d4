/*
 * Looks up other users whose schedules can be viewed, filtered by region, company, department type
 * and user name. The constructor stores the four filters in a ByDeptUserReq; getObservable sends
 * them with the current user id and token to url through AipService.scheduleViewList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 日程列表
 */
public class ScheduleListApi extends BaseApi {
    String url = "https://api.example/app/schedule/getOtherUser";
    ByDeptUserReq req;

    /**
     * Arguments arrive as regionId, companyId, deptType, userName, and ByDeptUserReq takes them in
     * the same order.
     */
    public ScheduleListApi(String regionId, String companyId,String deptType, String userName) {
        req = new ByDeptUserReq(regionId, companyId,deptType, userName);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("userName", req.userName);
        map.put("deptType", req.deptType);
        // Unlike the report APIs, blank or null filters are still put in the map rather than
        // dropped.
        map.put("regionId", req.regionId);
        map.put("companyId", req.companyId);
        map.put("token",SPUtil.getString("token",""));
        return retrofit.create(AipService.class).scheduleViewList(url, map);
    }

    public class ByDeptUserReq {
        private String deptType,userName,regionId,companyId;

        public ByDeptUserReq(String regionId, String companyId,String deptType, String userName) {
            this.deptType = deptType;
            this.userName = userName;
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
