/*
 * Queries the members of an activity day, filtered by name, rank, a make flag and member type. The
 * constructor keeps all five in an AddScheduleReq and enables the dialog flag; getObservable puts
 * every one of them, plus the saved token, into the map for AipService.getFiveList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 活动会员查询列表
 */
public class CustomerSelectApi extends BaseApi {

    String url = "https://app.example/app/newActivityMemberList";
    AddScheduleReq req;

    /**
     * Arguments run activity day, name, rank, flag, type; name comes before mRank although the
     * fields are declared the other way round.
     */
    public CustomerSelectApi (String activityDayId, String name, String mRank, String memberMakeFlag, String memberType) {
        req = new AddScheduleReq(activityDayId,name,mRank,memberMakeFlag,memberType);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("activityDayId", req.activityDayId);
        // No filter is skipped when blank: name, mRank, memberMakeFlag and memberType are always
        // put, so an unused filter arrives as whatever the caller passed, such as an empty string
        // or null.
        map.put("name", req.name);
        map.put("mRank", req.mRank);
        map.put("memberMakeFlag", req.memberMakeFlag);
        map.put("memberType", req.memberType);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).getFiveList (url, map);
    }

    public class AddScheduleReq {
        private String activityDayId;
        private String mRank,name,memberMakeFlag,memberType;
        public AddScheduleReq(String activityDayId, String name, String mRank, String memberMakeFlag, String memberType){
            this.activityDayId = activityDayId;
            this.name = name;
            this.mRank = mRank;
            this.memberMakeFlag = memberMakeFlag;
            this.memberType = memberType;
        }
    }
}
