/*
 * Marks one notification as read for one user by posting userId, notifyId and the stored token to
 * AipService.updateNotifyIsRead. The constructor fills DeleteNotifyReq, and getObservable copies
 * it into a new map on each call.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class UpdateNotifyIsReadApi extends BaseApi {

    DeleteNotifyReq req;
    String url = "https://crm.example/app/updateNotifyIsRead";

    public UpdateNotifyIsReadApi(String userId, String notifyId) {
        req = new DeleteNotifyReq(userId, notifyId);
        setShowDialog(true);

    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", req.userId);
        map.put("notifyId", req.notifyId);
        // The token is read when the request is built; a missing token is sent as "".
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).updateNotifyIsRead(url, map);
    }

    /**
     * Holds only the user and notification ids; both are put into the map unchanged, null
     * included.
     */
    public class DeleteNotifyReq {
        private String userId;
        private String notifyId;

        public DeleteNotifyReq(String userId, String notifyId) {
            this.userId = userId;
            this.notifyId = notifyId;

        }
    }
}
