/*
 * Submits an update for a member service visit. The constructor passes its eight strings straight
 * into a FindNotifyReq and calls setShowDialog(true). getObservable maps them to request keys and
 * adds the creator's user id and name and the token, all read through SPUtil when it runs. It
 * sends the map with the memberServiceUpdate URL to AipService.memberServiceUpdate.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class MemberServiceUpdateApi extends BaseApi {
    String url = "https://service.example/app/memberServiceUpdate";
    FindNotifyReq req;

    /**
     * The last parameter, time, is stored as customerArrivalTime and sent under that key. Every
     * parameter is a String in a fixed order, so a swapped pair still compiles and lands under the
     * wrong key.
     */
    public MemberServiceUpdateApi(String sId, String activityDayId,
                                  String status, String salesCommunicationDetail, String skillBy,
                                  String keyInvitees, String beddingMode, String time) {
        req = new FindNotifyReq(sId, activityDayId, status, salesCommunicationDetail,
                skillBy,keyInvitees,beddingMode,time);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // Eleven entries are sent: the eight request values plus createBy, createName and token.
        Map<String, String> m = new HashMap<>();
        m.put("sId", req.sId);
        m.put("keyInvitees", req.keyInvitees);
        m.put("activityDayId", req.activityDayId);
        m.put("beddingMode", req.beddingMode);
        m.put("status", req.status);
        m.put("skillBy", req.skillBy);
        m.put("createBy", SPUtil.getString("userid",""));
        // createName is read from the stored "name" value, not from a caller argument.
        m.put("createName", SPUtil.getString("name",""));
        m.put("salesCommunicationDetail",req.salesCommunicationDetail);
        m.put("customerArrivalTime", req.customerArrivalTime);
        m.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).memberServiceUpdate(url, m);
    }

    public class FindNotifyReq {
        private String sId;
        private String skillBy;//技能师
        private String activityDayId;
        private String status;
        private String keyInvitees;
        private String salesCommunicationDetail;
        private String beddingMode;
        private String customerArrivalTime;

        public FindNotifyReq(String sId, String activityDayId, String status,
                             String salesCommunicationDetail, String skillBy,
                             String keyInvitees, String beddingMode, String customerArrivalTime) {

                this.sId=sId;
                this.skillBy=skillBy;
                this.activityDayId=activityDayId;
                this.status=status;
                this.keyInvitees=keyInvitees;
                this.salesCommunicationDetail=salesCommunicationDetail;
                this.beddingMode=beddingMode;
                this.customerArrivalTime=customerArrivalTime;

        }

    }
}
