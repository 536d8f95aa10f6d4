/*
 * Fetches schedule types for the stored user. The constructor builds an empty request holder and
 * turns on the dialog flag. getObservable sends the stored user id and token through
 * getContractEndDateBean.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FindScheduleTypeApi extends BaseApi {
    public FindScheduleTypeApi( ) {

        req = new AddScheduleReq( );
        setShowDialog(true);
    }

    String url = "https://api.example/app/attendance/findScheduleType";
    AddScheduleReq req;


    /**
     * This holder has no fields, so nothing from it reaches the map.
     */
    public class AddScheduleReq {
    }



    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).getContractEndDateBean(url, map);
    }
}
