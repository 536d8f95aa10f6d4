/*
 * Looks up user names. The constructor keeps userId and userName in a ByDeptUserReq holder, and
 * getObservable sends both, together with the stored token, to AipService.findUserNameList at the
 * fixed url.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 申请日程相关人查询
 */
public class FindUserNameListApi extends BaseApi {

    String url ="https://crm.example/app/deptAppController/findUserNameList";
    ByDeptUserReq req;

    public FindUserNameListApi(String userId, String userName){
        req = new ByDeptUserReq(userId,userName);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", req.userId);
        map.put("userName", req.userName);
        // Both caller fields are put unconditionally, unlike the token, which comes from SPUtil
        // and is "" when absent.
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).findUserNameList(url, map);
    }

    public class ByDeptUserReq {
        private String userId;
        private String userName;

        public ByDeptUserReq(String userId,String userName) {
            this.userId = userId;
            this.userName = userName;
        }
    }
}
