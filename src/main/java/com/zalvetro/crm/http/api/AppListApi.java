/*
 * Fetches the log list for a notification. The constructor stores notifyId and detailsType, and
 * getObservable puts both into a map with the stored user id and token before calling
 * AipService.getNotifyLog.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 通知日志列表
 */

public class AppListApi extends BaseApi {
    String url = "https://crm.example/app/notifyLog/appList";
    AddScheduleReq req;

    public AppListApi(String notifyId,String detailsType) {
        req = new AddScheduleReq(notifyId,detailsType);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("notifyId", req.notifyId);
        map.put("detailsType",req.detailsType);
        // Unlike notifyId and detailsType, the user id is not a constructor argument. It is read
        // under "userid" each time getObservable runs.
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).getNotifyLog(url, map);
    }

    public class AddScheduleReq {
        private String notifyId;
        private String detailsType;

        public AddScheduleReq(String notifyId,String detailsType) {
            this.notifyId = notifyId;
            this.detailsType = detailsType;
        }
    }
}
