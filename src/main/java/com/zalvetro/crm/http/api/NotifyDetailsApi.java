/*
 * Requests the details of one notification. The constructor fixes the user, notification and
 * details-type values in a FindNotifyReq. Each getObservable call, overridden from BaseApi, copies
 * those values with the stored token into a fresh map and passes it to AipService.notifyDetails
 * with the fixed url.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 通知 - 查看/撤回
 */
public class NotifyDetailsApi extends BaseApi {

    String url = "https://crm.example/app/notifyDetails";
    FindNotifyReq req;

    public NotifyDetailsApi(String userId, String notifyId, String detailsType) {
        req = new FindNotifyReq(userId, notifyId, detailsType);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", req.userId);
        map.put("notifyId", req.notifyId);
        map.put("detailsType", req.detailsType);
        // The token is read here at request time rather than in the constructor, so each call uses
        // whatever is stored under "token" then; "" is passed as the default.
        map.put("token", SPUtil.getString("token", ""));
        //查看详情,传userid
        return retrofit.create(com.zalvetro.crm.http.AipService.class).notifyDetails(url, map);
    }

    public class FindNotifyReq {
        private String notifyId;
        private String detailsType;
        /**
         * 当前用戶id
         */
        private String userId;

        public FindNotifyReq(String userId, String notifyId, String detailsType) {
            this.notifyId = notifyId;
            this.detailsType = detailsType;
            this.userId = userId;
        }
    }

}
