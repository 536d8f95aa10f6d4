/*
 * Updates a member invite record with sixteen caller values and the stored token, sent as a flat
 * String map to AipService.newActivity at a fixed url. The constructor wraps the values in
 * AddScheduleReq. getObservable copies them out, gives a default only to isNewClient, and adds the
 * token.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class UpdateFiveSenseInviteTableApi extends BaseApi {
    String url = "https://crm.example/app/memberMessage/updateTwo";
    AddScheduleReq req;

    /**
     * AddScheduleReq's constructor fixes this parameter order, in which inviteTime and remark come
     * last although the map puts them near the top. Every parameter is a String, so a swap
     * compiles and sends values under the wrong keys.
     */
    public UpdateFiveSenseInviteTableApi(String sId,
                                         String isNewClient,
                                         String soure,
                                         String markMoney,
                                         String markTime,
                                         String mId,
                                         String storeId,
                                         String markRecipient,
                                         String demand,
                                         String targetMoney,
                                         String targetMoneyBig,
                                         String reportPerson,
                                         String memberPhone,
                                         String storeName,
                                         String inviteTime,
                                         String remark
    ) {
        req = new AddScheduleReq(
                sId, isNewClient, soure, markMoney, markTime, mId,
                storeId, markRecipient, demand, targetMoney, targetMoneyBig,
                reportPerson, memberPhone, storeName, inviteTime, remark
        );
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("sId", req.sId);
        map.put("inviteTime", req.inviteTime);
        // An empty isNewClient is sent as "101", which MemberMessageDO's comment lists as the
        // new-client code. "102" or any other non-empty value is sent unchanged.
        map.put("isNewClient", StringUtil.isEmpty(req.isNewClient) ? "101" : req.isNewClient);
        // The remaining values get no defaults, so nulls and empty strings reach the map as given.
        map.put("soure", req.soure);
        map.put("remark", req.remark);
        map.put("markMoney", req.markMoney);
        map.put("markTime", req.markTime);
        map.put("memberPhone", req.memberPhone);
        map.put("mId", req.mId);
        map.put("storeId", req.storeId);
        map.put("markRecipient", req.markRecipient);
        map.put("demand", req.demand);
        map.put("targetMoney", req.targetMoney);
        map.put("targetMoneyBig", req.targetMoneyBig);
        map.put("reportPerson", req.reportPerson);
        map.put("storeName", req.storeName);
        //token
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).newActivity(url, map);
    }

    public class AddScheduleReq {
        private String sId;
        private String remark;
        private String inviteTime;
        private String isNewClient;
        private String soure;
        private String markMoney;
        private String markTime;
        private String mId;
        private String memberPhone;
        private String storeId;
        private String markRecipient;
        private String demand;
        private String targetMoney;
        private String targetMoneyBig;
        private String reportPerson;
        private String storeName;


        public AddScheduleReq(String sId,
                              String isNewClient,
                              String soure,
                              String markMoney,
                              String markTime,
                              String mId,
                              String storeId,
                              String markRecipient,
                              String demand,
                              String targetMoney,
                              String targetMoneyBig,
                              String reportPerson,
                              String memberPhone,
                              String storeName,
                              String inviteTime,
                              String remark

        ) {
            // Each line copies the parameter of the same name, so the order of these assignments
            // does not affect the result.
            this.sId = sId;
            this.remark = remark;
            this.inviteTime = inviteTime;
            this.isNewClient = isNewClient;
            this.soure = soure;
            this.markMoney = markMoney;
            this.markTime = markTime;
            this.mId = mId;
            this.memberPhone = memberPhone;
            this.storeId = storeId;
            this.markRecipient = markRecipient;
            this.demand = demand;
            this.targetMoney = targetMoney;
            this.targetMoneyBig = targetMoneyBig;
            this.reportPerson = reportPerson;
            this.storeName = storeName;
        }
    }


}
