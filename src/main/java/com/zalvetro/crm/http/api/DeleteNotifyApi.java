/*
 * Deletes a notification. The constructor stores the user id, notification id and type value.
 * getObservable sends all three with the stored token through AipService.deleteNotify.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 删除消息
 */

public class DeleteNotifyApi extends BaseApi {

    String url = "https://crm.example/app/deleteNotify";

    DeleteNotifyReq req;

    /**
     * @param userId    用户id
     * @param typeValue 消息类型
     * @param notifyId  消息id
     */
    public DeleteNotifyApi(String userId, String notifyId, String typeValue) {
        // The argument order is userId, notifyId, typeValue. The parameter list above names
        // typeValue before notifyId, so callers must follow the signature.
        this.req = new DeleteNotifyReq(userId, notifyId, typeValue);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // The user id comes from the caller, not from SPUtil, unlike most of the request classes
        // here.
        map.put("userId", req.userId);
        map.put("notifyId", req.notifyId);
        // typeValue is passed through unchanged. Any check of its value happens outside this
        // class.
        map.put("typeValue", req.typeValue);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).deleteNotify(url, map);
    }

    public class DeleteNotifyReq {

        private String userId;
        private String notifyId;
        private String typeValue;


        public DeleteNotifyReq(String userId, String notifyId, String typeValue) {
            this.userId = userId;
            this.notifyId = notifyId;
            this.typeValue = typeValue;
        }
    }
}
