/*
 * Looks up users by department for a given user id. The constructor stores the id, and
 * getObservable sends it with the stored token through AipService.ByDeptList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 根据部门查用户
 */

public class ByDeptUserApi extends BaseApi {
    String url = "https://crm.example/app/deptAppController/findByDeptUserList";
    ByDeptUserReq req;

    public ByDeptUserApi(String userId) {
        req = new ByDeptUserReq(userId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", req.userId);
        map.put("token", SPUtil.getString("token",""));
        // The map has the same shape as in ByDeptListApi, but the endpoint and interface method
        // differ, so the two classes are not interchangeable.
        return retrofit.create(AipService.class).ByDeptList(url, map);
    }

    public class ByDeptUserReq {
        private String userId;
        public ByDeptUserReq(String userId) {
            this.userId = userId;
        }
    }
}
