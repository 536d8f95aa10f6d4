/*
 * Fetches the department user list for a user id. The constructor stores the id, and getObservable
 * sends it with the stored token through AipService.findByDeptList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 部门用户列表
 */

public class ByDeptListApi extends BaseApi {
    String url = "https://crm.example/app/deptAppController/deptUserList";
    ByDeptListReq req;

    public ByDeptListApi(String userId) {
        req = new ByDeptListReq(userId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // The user id comes from the caller, so it can differ from the value stored under
        // "userid".
        map.put("userId", req.userId);
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).findByDeptList(url, map);
    }

    public class ByDeptListReq {
        private String userId;
        public ByDeptListReq(String userId) {
            this.userId = userId;
        }
    }
}
