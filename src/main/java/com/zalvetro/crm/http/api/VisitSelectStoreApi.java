/*
 * Looks up stores near a point: the constructor stores longitude, latitude and the distance string
 * dis in AddScheduleReq, and getObservable sends them with the stored token to the
 * findStoreBylonAndlat URL through AipService.getVisitList, the same service method
 * VisitSelectPopApi uses with another URL.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 按经纬度查询附近门店
 */

public class VisitSelectStoreApi extends BaseApi {
    String url = "https://crm.example/app/findStoreBylonAndlat";
    AddScheduleReq req;

    public VisitSelectStoreApi(String longitude, String latitude, String dis) {
        this.req = new AddScheduleReq(longitude, latitude, dis);
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map2 = new HashMap<String, String>();

        // All three values are already strings, so the caller fixes their format, such as decimal
        // places, before building the request.
        map2.put("longitude", req.longitude);
        map2.put("latitude", req.latitude);
        map2.put("dis", req.dis);
        map2.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class)
                .getVisitList(url, map2);
    }


    public class AddScheduleReq {
        private String longitude;
        private String latitude;
        private String dis;

        public AddScheduleReq(String longitude, String latitude, String dis) {
            this.longitude = longitude;
            this.latitude = latitude;
            this.dis = dis;
        }

    }

}
