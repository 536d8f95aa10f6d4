/*
 * Removes a closed-deal customer record, identified by skId. The constructor wraps the id, and
 * getObservable sends it with the stored user id and token through AipService.saveSchedule.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * @desc 删除已成交的客户
 */

public class DeleteCompleteDealApi extends BaseApi {

    String url = "https://crm.example/app/skillFeedBack/remove";

    AddScheduleReq req;

    /**
     *
     * @param skId 成交的主键id
     */
    public DeleteCompleteDealApi(String skId) {
        req = new AddScheduleReq(skId);
        setShowDialog(true);
    }



    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // The key is skId, not id, so the record id must be the one that skill feedback uses.
        map.put("skId", req.skId);
        // The stored user id is added on every call, so the request carries the user stored on the
        // device next to the record id.
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).saveSchedule(url, map);
    }

    public class AddScheduleReq {

        private String skId;

        public AddScheduleReq(String skId) {
            this.skId = skId;
        }
    }
}
