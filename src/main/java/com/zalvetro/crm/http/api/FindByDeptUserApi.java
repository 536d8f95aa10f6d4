/*
 * Asks findByDeptUserLists for the users of one department. The constructor stores userId and
 * deptId, and getObservable sends them with the stored token through findByDeptUserList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FindByDeptUserApi extends BaseApi {
    public FindByDeptUserApi( String userId, String deptId) {
        req = new FindByDeptUserReq( userId, deptId);
        setShowDialog(true);
    }

    String url = "https://api.example/app/deptAppController/findByDeptUserLists";
    FindByDeptUserReq req;


    public class FindByDeptUserReq {

        private String userId;
        private String deptId;

        public FindByDeptUserReq(String userId, String deptId) {
            this.userId = userId;
            this.deptId = deptId;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // userId is whatever the caller passed, not the session id stored under "userid"; only the
        // token comes from SPUtil.
        map.put("userId", req.userId);
        map.put("token", SPUtil.getString("token", ""));
        map.put("deptId", req.deptId);

        return retrofit.create(AipService.class).findByDeptUserList(url, map);
    }
}
