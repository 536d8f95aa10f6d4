/*
 * Requests a filtered, paged list of member messages. The constructor takes twelve filter and
 * paging strings, stores them in a FindNotifyReq and calls setShowDialog(true). getObservable
 * copies all twelve into a map unconditionally and adds the user id, user type and token read
 * through SPUtil. It then passes the map with the memberMessageList URL to
 * AipService.memberMessageList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class MemberMessageListApi extends BaseApi {
    String url = "https://service.example/app/memberMessageList";
    FindNotifyReq req;

    /**
     * All twelve parameters are Strings in a fixed order, so swapping two of them, say regionId
     * and companyId, still compiles and sends each under the other's key.
     */
    public MemberMessageListApi(String name, String storeId, String activityDayId, String page, String limit,
                                String mRank, String memberMakeFlag, String regionId, String companyId, String storeName, String trainName, String skillName) {
        req = new FindNotifyReq(name, storeId, activityDayId, page, limit, mRank, memberMakeFlag, regionId, companyId,storeName,trainName,skillName);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // Fifteen entries result: twelve filters plus userId, userType and token. Empty filters
        // are sent as given rather than dropped, and a null argument becomes a null map value.
        Map<String, String> m = new HashMap<>();
        m.put("userId", SPUtil.getString("userid", ""));
        m.put("name", req.name);
        m.put("storeId",req.storeId);
        m.put("activityDayId",req.activityDayId);
        m.put("page",req.page);
        m.put("limit",req.limit);
        m.put("mRank",req.mRank);
        m.put("memberMakeFlag",req.memberMakeFlag);
        m.put("regionId",req.regionId);
        m.put("companyId",req.companyId);
        m.put("storeName",req.storeName);
        m.put("trainName",req.trainName);
        m.put("skillName",req.skillName);
        m.put("userType", SPUtil.getString("userType",""));
        m.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).memberMessageList(url, m);
    }

    public class FindNotifyReq {

        private String name;
        private String storeId;
        private String activityDayId;
        private String page;
        private String limit;//数量
        private String mRank;
        private String memberMakeFlag;
        private String regionId;
        private String companyId;
        private String storeName;
        private String trainName;
        private String skillName;

        /**
         * Fields are assigned in a different order from the parameters; this has no effect, since
         * each field is set by name.
         */
        public FindNotifyReq(String name, String storeId, String activityDayId, String page, String limit,
                             String mRank, String memberMakeFlag, String regionId, String companyId, String storeName, String trainName, String skillName) {
            this.mRank = mRank;
            this.companyId=companyId;
            this.storeName=storeName;
            this.trainName=trainName;
            this.skillName=skillName;
            this.regionId = regionId;
            this.memberMakeFlag = memberMakeFlag;
            this.name = name;
            this.storeId = storeId;
            this.activityDayId = activityDayId;
            this.page = page;
            this.limit = limit;
        }

    }
}
