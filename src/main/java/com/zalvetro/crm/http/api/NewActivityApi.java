/*
 * Saves one activity-day record. The constructor takes thirty-four strings and stores them in an
 * AddScheduleReq. getObservable copies each one into a string map under a key equal to its field
 * name, adds the stored token, and passes the URL and map to AipService.saveSchedule. Only five
 * count fields get a fallback of "0"; every other value goes into the map as given, null included,
 * so the map always has thirty-five keys.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class NewActivityApi extends BaseApi {

    /**
     * This is the save endpoint for the activity-day form; changing it redirects only this
     * request.
     */
    String url = "https://api.example/app/activityDay/save";
    AddScheduleReq req;

    /**
     * The constructor takes thirty-four positional Strings, so a shifted or swapped argument still
     * compiles and ends up under a neighbouring key. Callers must follow this exact order, which
     * matches the AddScheduleReq parameter list one for one.
     */
    public NewActivityApi(
            String storeId,
            String storeiName,
            String storeNum,
            String skillBy,
            String skillName,
            String inviteNum,
            String newClientNum,
            String oldClientNum,
            String returnVisitNum,
            String clientTell,
            String targetPerformance,
            String remark,
            String activityStartTime,
            String activityEndTime,
            String embroideredLeader,
            String embroideredLeaderDuties,
            String embroideredLeaderPhone,
            String storeType,
            String salesId,
            String marketId,
            String activitiesNum,
            String lastActivityTime,
            String oldSalesId,
            String stratStoreNum,
            String technologyId,
            String status,
            String cancelCause,
            String activityAddress,
            String allStartActivity,
            String createBy,
            String onesId,
            String storeCondition,
            String targetPerformanceBig,
            String eyebrowWashing
    ) {
        // There is no explicit super() here, but Java inserts the implicit no-argument call, so
        // the base class is set up before this line as in the other requests.
        req = new AddScheduleReq(storeId,
                storeiName, storeNum, skillBy, skillName, inviteNum, newClientNum, oldClientNum, returnVisitNum, clientTell, targetPerformance,
                remark, activityStartTime, activityEndTime, embroideredLeader, embroideredLeaderDuties, embroideredLeaderPhone, storeType,
                salesId, marketId, activitiesNum, lastActivityTime, oldSalesId, stratStoreNum, technologyId, status, cancelCause, activityAddress,
                allStartActivity, createBy, onesId, storeCondition, targetPerformanceBig, eyebrowWashing);
        setShowDialog(true);
    }

    /**
     * Holds the form values from construction until getObservable reads them. Nothing in this
     * class changes them afterwards, so repeated calls send the same values apart from the token.
     */
    public class AddScheduleReq {
        private String storeId;
        private String storeiName;
        private String storeNum;
        private String skillBy;
        private String skillName;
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
        private String salesId;
        private String marketId;
        private String activitiesNum;
        private String lastActivityTime;
        private String oldSalesId;
        private String stratStoreNum;
        private String technologyId;
        private String status;
        private String cancelCause;
        private String activityAddress;
        private String allStartActivity;
        private String createBy;
        private String onesId;
        private String storeCondition;
        private String targetPerformanceBig;
        private String eyebrowWashing;

        /**
         * The parameter order must match the outer constructor's call. The field names double as
         * map keys later under those exact names, storeiName and stratStoreNum included.
         */
        public AddScheduleReq(String storeId,
                              String storeiName,
                              String storeNum,
                              String skillBy,
                              String skillName,
                              String inviteNum,
                              String newClientNum,
                              String oldClientNum,
                              String returnVisitNum,
                              String clientTell,
                              String targetPerformance,
                              String remark,
                              String activityStartTime,
                              String activityEndTime,
                              String embroideredLeader,
                              String embroideredLeaderDuties,
                              String embroideredLeaderPhone,
                              String storeType,
                              String salesId,
                              String marketId,
                              String activitiesNum,
                              String lastActivityTime,
                              String oldSalesId,
                              String stratStoreNum,
                              String technologyId,
                              String status,
                              String cancelCause,
                              String activityAddress,
                              String allStartActivity,
                              String createBy,
                              String onesId,
                              String storeCondition,
                              String targetPerformanceBig,
                              String eyebrowWashing
        ) {
            // Each assignment goes by matching name, so reordering these lines is harmless; only
            // the parameter order matters to callers.
            this.storeId = storeId;
            this.storeiName = storeiName;
            this.storeNum = storeNum;
            this.skillBy = skillBy;
            this.skillName = skillName;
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
            this.salesId = salesId;
            this.marketId = marketId;
            this.activitiesNum = activitiesNum;
            this.lastActivityTime = lastActivityTime;
            this.oldSalesId = oldSalesId;
            this.stratStoreNum = stratStoreNum;
            this.technologyId = technologyId;
            this.status = status;
            this.cancelCause = cancelCause;
            this.activityAddress = activityAddress;
            this.allStartActivity = allStartActivity;
            this.createBy = createBy;
            this.onesId = onesId;
            this.storeCondition = storeCondition;
            this.targetPerformanceBig = targetPerformanceBig;
            this.eyebrowWashing = eyebrowWashing;

        }
    }

    @Override
    protected Observable getObservable() {

        // A new map is built on every call, so no key from an earlier call lingers.
        Map<String, String> map = new HashMap<>();
        map.put("storeId", req.storeId);
        map.put("storeiName", req.storeiName);
        map.put("storeNum", req.storeNum);
        map.put("skillBy", req.skillBy);
        map.put("skillName", req.skillName);
        // The five visitor counts fall back to "0" when StringUtil.isEmpty reports them empty:
        // inviteNum "" goes out as "0", while "7" goes out as "7".
        map.put("inviteNum", StringUtil.isEmpty(req.inviteNum) ? "0" : req.inviteNum);
        map.put("newClientNum", StringUtil.isEmpty(req.newClientNum) ? "0" : req.newClientNum);
        map.put("oldClientNum", StringUtil.isEmpty(req.oldClientNum) ? "0" : req.oldClientNum);
        map.put("returnVisitNum", StringUtil.isEmpty(req.returnVisitNum) ? "0" : req.returnVisitNum);
        map.put("clientTell", StringUtil.isEmpty(req.clientTell) ? "0" : req.clientTell);
        // From here on no fallback applies: an empty or null value reaches the map as it is.
        map.put("targetPerformance", req.targetPerformance);
        map.put("remark", req.remark);
        // Start and end times are passed as plain strings, with no format or order check in this
        // class.
        map.put("activityStartTime", req.activityStartTime);
        map.put("activityEndTime", req.activityEndTime);
        map.put("embroideredLeader", req.embroideredLeader);
        map.put("embroideredLeaderDuties", req.embroideredLeaderDuties);
        map.put("embroideredLeaderPhone", req.embroideredLeaderPhone);
        map.put("storeType", req.storeType);
        map.put("salesId", req.salesId);
        map.put("marketId", req.marketId);
        // activitiesNum is a count too, yet it gets no "0" fallback, so an empty value stays
        // empty.
        map.put("activitiesNum", req.activitiesNum);
        map.put("lastActivityTime", req.lastActivityTime);
        map.put("oldSalesId", req.oldSalesId);
        map.put("stratStoreNum", req.stratStoreNum);
        map.put("technologyId", req.technologyId);
        // status and cancelCause are copied unchanged; this class does not check that one agrees
        // with the other.
        map.put("status", req.status);
        map.put("cancelCause", req.cancelCause);
        map.put("activityAddress", req.activityAddress);
        map.put("allStartActivity", req.allStartActivity);
        map.put("createBy", req.createBy);
        map.put("onesId", req.onesId);
        map.put("storeCondition", req.storeCondition);
        map.put("targetPerformanceBig", req.targetPerformanceBig);
        map.put("eyebrowWashing", req.eyebrowWashing);
        // The token is read when getObservable runs, with "" as the default, and is the
        // thirty-fifth key.
        map.put("token", SPUtil.getString("token", ""));

        // The URL is passed as an argument, so this class, not the interface, fixes the save
        // endpoint.
        return retrofit.create(AipService.class).saveSchedule(url, map);
    }
}
