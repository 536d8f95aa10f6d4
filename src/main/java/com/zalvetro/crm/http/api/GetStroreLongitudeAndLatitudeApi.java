/*
 * Fetches the latitude and longitude recorded for one store. The constructor wraps storeId, and
 * getObservable sends it alongside the stored user id and token to
 * AipService.getStroreLongitudeAndLatitudeModel.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 获取门店对应经纬度
 */
public class GetStroreLongitudeAndLatitudeApi extends BaseApi {

    String url = "https://crm.example/app/attendance/getStroreLongitudeAndLatitude";
    AddScheduleReq req;

    public GetStroreLongitudeAndLatitudeApi(String storeId) {
        req = new AddScheduleReq(storeId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // A HashMap keeps no insertion order, so putting storeId after the token changes nothing
        // about what is sent.
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));
        map.put("storeId", req.storeId);
        return retrofit.create(AipService.class).getStroreLongitudeAndLatitudeModel(url, map);
    }

    public class AddScheduleReq {
        String storeId;

        public AddScheduleReq(String storeId) {
            this.storeId = storeId;
        }
    }
}
