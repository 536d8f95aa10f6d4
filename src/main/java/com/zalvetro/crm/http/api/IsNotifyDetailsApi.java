/*
 * Stores one notifyId at construction and calls setShowDialog(true). getObservable sends that id,
 * plus the user id and token read through SPUtil, to AipService.getMsgStatusModel at the
 * isNotifyDetails URL.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

//根据通知ID获取通知信息
public class IsNotifyDetailsApi  extends BaseApi {

    String url = "https://service.example/app/isNotifyDetails";
    AddScheduleReq req;

    public IsNotifyDetailsApi(String notifyId) {
        req = new AddScheduleReq(notifyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> m = new HashMap<>();
        m.put("notifyId",req.notifyId);
        // userId comes from stored values rather than from the caller, so the request always
        // concerns whichever user id is stored when getObservable runs.
        m.put("userId", SPUtil.getString("userid",""));
        m.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getMsgStatusModel(url,m);
    }
    public class AddScheduleReq {
        private String notifyId;

        public AddScheduleReq(String notifyId) {
            this.notifyId=notifyId;
        }

    }
}
