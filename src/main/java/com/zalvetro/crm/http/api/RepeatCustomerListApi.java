/*
 * Looks up repeated customers for one store and activity day, filtered by name and member phone.
 * The four values are captured at construction and sent with the token through
 * AipService.getFiveList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 重复用户查询
 */
public class RepeatCustomerListApi extends BaseApi {

    String url = "https://crm.example/app/repeatCustomerList";
    AddScheduleReq req;

    /**
     * The constructor order is storeId, name, memberPhone, activityDayId, while the map puts
     * activityDayId first; the put order has no effect because HashMap keys are unordered.
     */
    public RepeatCustomerListApi(String storeId, String name, String memberPhone, String activityDayId) {
        req = new AddScheduleReq(storeId, name, memberPhone, activityDayId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("activityDayId", req.activityDayId);
        map.put("storeId", req.storeId);
        // name and memberPhone are put even when empty or null, unlike the optional filters in the
        // report apis.
        map.put("name", req.name);
        map.put("memberPhone", req.memberPhone);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).getFiveList(url, map);
    }

    public class AddScheduleReq {
        private String storeId;
        private String activityDayId;
        private String name;
        private String memberPhone;

        public AddScheduleReq(String storeId, String name, String memberPhone, String activityDayId) {
            this.storeId = storeId;
            this.activityDayId = activityDayId;
            this.name = name;
            this.memberPhone = memberPhone;
        }
    }

}
