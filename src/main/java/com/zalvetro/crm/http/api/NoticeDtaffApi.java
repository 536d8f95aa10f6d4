/*
 * Sends an accept request for a notification. The constructor stores the user id, the notification
 * id and a type string. getObservable puts them, with the stored token, into a map and sends it to
 * the fixed noticeDtaff endpoint through the cancelActivity service method.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 接口功能：接受活动
 */

public class NoticeDtaffApi extends BaseApi {
    String url = "https://api.service.example/app/noticeDtaff";
    AddScheduleReq req;

    public NoticeDtaffApi(String objId, String notifyId,String type) {
        this.req = new AddScheduleReq(objId, notifyId,type);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("objId", req.objId);//用户id
        map.put("notifyId", req.notifyId);//消息id
        // type is passed through with no default or check, so a null type becomes a null map
        // value.
        map.put("type", req.type);
        map.put("token", SPUtil.getString("token", ""));
        // The service method name differs from the endpoint's purpose; only the url argument
        // decides which address is called.
        return retrofit.create(AipService.class).cancelActivity(url, map);

    }

    public class AddScheduleReq {
        private String objId;//用户id
        private String notifyId;//消息id
        private String type;

        public AddScheduleReq(String objId, String notifyId,String type) {
            this.objId = objId;
            this.notifyId = notifyId;
            this.type = type;
        }
    }
}
