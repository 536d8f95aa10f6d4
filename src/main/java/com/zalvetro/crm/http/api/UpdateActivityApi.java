/*
 * Sends an edited activity record to a fixed update endpoint: twenty-four caller-supplied values
 * plus the stored token. The constructor copies every argument into an AddScheduleReq.
 * getObservable later copies them into a flat String map, putting "0" in place of five empty
 * counters, and passes the map with url to AipService.saveSchedule. All other values go into the
 * map exactly as given, with no checks.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class UpdateActivityApi extends BaseApi {
    /**
     * Passed on each call to saveSchedule, the same service method UpdateBussineApi uses with a
     * different url.
     */
    String url = "https://crm.example/app/updateActivity";
    AddScheduleReq req;

    /**
     * This parameter order differs from the field order in AddScheduleReq but matches its
     * constructor. Every parameter is a String, so inserting or reordering one shifts values under
     * the wrong keys with no compile error; edit both lists together.
     */
    public UpdateActivityApi(String id,
                             String status,
                             String cancelCause,
                             String userId,
                             String stratStoreNum,
                             String allStartActivity,
                             String activityAddress,
                             String activityStartTime,
                             String activityEndTime,
                             String embroideredLeader,
                             String embroideredLeaderDuties,
                             String embroideredLeaderPhone,
                             String storeType,
                             String targetPerformanceBig,
                             String eyebrowWashing,
                             String inviteNum,
                             String newClientNum,
                             String oldClientNum,
                             String returnVisitNum,
                             String clientTell,
                             String targetPerformance,
                             String remark,
                             String storeCondition,
                             String storeId
    ) {
        // The arguments are forwarded in the same positional order, so this call and the
        // constructor signature below must stay aligned.
        req = new AddScheduleReq(
                id, status, cancelCause, userId, stratStoreNum, allStartActivity,
                activityAddress, activityStartTime, activityEndTime, embroideredLeader, embroideredLeaderDuties,
                embroideredLeaderPhone, storeType, targetPerformanceBig, eyebrowWashing, inviteNum, newClientNum, oldClientNum,
                returnVisitNum, clientTell, targetPerformance, remark, storeCondition, storeId
        );
        setShowDialog(true);
    }

    /**
     * The map is a HashMap, so its key order follows hashing, not the order of the put calls
     * below. The token is read from SPUtil when this runs, not when the object was built.
     */
    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("id", req.id);
        map.put("storeId", req.storeId);
        map.put("userId", req.userId);
        map.put("status", req.status);
        // The five counts inviteNum, newClientNum, oldClientNum, returnVisitNum and clientTell
        // fall back to "0" when StringUtil.isEmpty reports them empty. An empty inviteNum is sent
        // as "0", while "12" is sent as "12". Text such as "abc" passes through unchanged, since
        // only emptiness is tested.
        map.put("inviteNum", StringUtil.isEmpty(req.inviteNum) ? "0" : req.inviteNum);
        map.put("newClientNum", StringUtil.isEmpty(req.newClientNum) ? "0" : req.newClientNum);
        map.put("oldClientNum", StringUtil.isEmpty(req.oldClientNum) ? "0" : req.oldClientNum);
        map.put("returnVisitNum", StringUtil.isEmpty(req.returnVisitNum) ? "0" : req.returnVisitNum);
        map.put("clientTell", StringUtil.isEmpty(req.clientTell) ? "0" : req.clientTell);
        // No default is applied from here on, so a null or empty targetPerformance, remark or time
        // is forwarded as is.
        map.put("targetPerformance", req.targetPerformance);
        map.put("remark", req.remark);
        map.put("activityStartTime", req.activityStartTime);
        map.put("activityEndTime", req.activityEndTime);
        map.put("embroideredLeader", req.embroideredLeader);
        map.put("embroideredLeaderDuties", req.embroideredLeaderDuties);
        map.put("embroideredLeaderPhone", req.embroideredLeaderPhone);
        map.put("storeType", req.storeType);
        map.put("stratStoreNum", req.stratStoreNum);
        map.put("status", req.status);
        map.put("cancelCause", req.cancelCause);
        map.put("storeCondition", req.storeCondition);
        map.put("activityAddress", req.activityAddress);
        map.put("allStartActivity", req.allStartActivity);
        map.put("targetPerformanceBig", req.targetPerformanceBig);
        map.put("eyebrowWashing", req.eyebrowWashing);
        //token
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).saveSchedule(url, map);
    }

    /**
     * A plain holder for the constructor arguments, with no getters. The outer class reads its
     * private fields directly, which Java allows between an enclosing class and its inner class.
     */
    public class AddScheduleReq {
        private String id;
        private String userId;
        private String inviteNum;
        private String newClientNum;
        private String oldClientNum;
        private String returnVisitNum;
        private String clientTell;
        private String targetPerformance;
        private String remark;
        private String activityStartTime;
        private String activityEndTime;
        private String embroideredLeader;
        private String embroideredLeaderDuties;
        private String embroideredLeaderPhone;
        private String storeType;
        private String stratStoreNum;
        private String status;
        private String cancelCause;
        private String activityAddress;
        private String allStartActivity;
        private String targetPerformanceBig;
        private String eyebrowWashing;
        private String storeCondition;
        private String storeId;


        public AddScheduleReq(String id,
                              String status,
                              String cancelCause,
                              String userId,
                              String stratStoreNum,
                              String allStartActivity,
                              String activityAddress,
                              String activityStartTime,
                              String activityEndTime,
                              String embroideredLeader,
                              String embroideredLeaderDuties,
                              String embroideredLeaderPhone,
                              String storeType,
                              String targetPerformanceBig,
                              String eyebrowWashing,
                              String inviteNum,
                              String newClientNum,
                              String oldClientNum,
                              String returnVisitNum,
                              String clientTell,
                              String targetPerformance,
                              String remark,
                              String storeCondition,
                              String storeId
        ) {
            // Each line copies the parameter of the same name into its field, so the order of
            // these assignments does not change the result.
            this.id = id;
            this.userId = userId;
            this.inviteNum = inviteNum;
            this.newClientNum = newClientNum;
            this.oldClientNum = oldClientNum;
            this.returnVisitNum = returnVisitNum;
            this.clientTell = clientTell;
            this.targetPerformance = targetPerformance;
            this.remark = remark;
            this.activityStartTime = activityStartTime;
            this.activityEndTime = activityEndTime;
            this.embroideredLeader = embroideredLeader;
            this.embroideredLeaderDuties = embroideredLeaderDuties;
            this.embroideredLeaderPhone = embroideredLeaderPhone;
            this.storeType = storeType;
            this.stratStoreNum = stratStoreNum;
            this.status = status;
            this.cancelCause = cancelCause;
            this.activityAddress = activityAddress;
            this.allStartActivity = allStartActivity;
            this.targetPerformanceBig = targetPerformanceBig;
            this.eyebrowWashing = eyebrowWashing;
            this.storeCondition = storeCondition;
            this.storeId = storeId;
        }
    }


}
