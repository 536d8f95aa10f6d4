/*
 * Sends status, memberServiceId and memberNumber for a repeated member, together with the stored
 * token, to the repetitionMemberNumber url. The call goes through AipService.cancelActivity.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 重复用户查询，转为客户
 */
public class RepetitionMemberNumberApi extends BaseApi {

    String url = "https://crm.example/app/memberService/repetitionMemberNumber";
    AddScheduleReq req;

    /**
     * The argument order is status, memberServiceId, memberNumber, matching the field order. All
     * three are Strings, so a swapped pair still compiles.
     */
    public RepetitionMemberNumberApi(String status, String memberServiceId, String memberNumber) {
        req = new AddScheduleReq(status, memberServiceId, memberNumber);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // None of the values is checked for blank; each goes into the map as given.
        map.put("status", req.status);
        map.put("memberServiceId", req.memberServiceId);
        map.put("memberNumber", req.memberNumber);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).cancelActivity(url, map);
    }

    public class AddScheduleReq {
        private String status;
        private String memberServiceId;
        private String memberNumber;

        public AddScheduleReq(String status, String memberServiceId, String memberNumber) {
            this.status = status;
            this.memberServiceId = memberServiceId;
            this.memberNumber = memberNumber;
        }
    }

}
