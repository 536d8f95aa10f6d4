/*
 * Keeps a single memberId from the constructor and calls setShowDialog(true). getObservable sends
 * that id with the stored token to AipService.getAppEditCount at the memberRecordsCount URL.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

//根据会员id 获取会员修改的次数
public class MemberRecordsCountApi extends BaseApi {
    String url = "https://service.example/app/memberMessage/memberRecordsCount";
    AddScheduleReq req;

    public MemberRecordsCountApi(String memberId) {
        req = new AddScheduleReq(memberId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> m = new HashMap<>();
        // Only memberId and token are sent; no user id is added here.
        m.put("memberId",req.memberId);
        m.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getAppEditCount(url,m);
    }

    public class AddScheduleReq {
        private String memberId;

        public AddScheduleReq(String memberId) {
            this.memberId=memberId;
        }

    }

}
