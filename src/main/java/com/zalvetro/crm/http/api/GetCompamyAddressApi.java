/*
 * Requests the attendance address coordinates for the current user's company. The constructor
 * takes no arguments, so the request is built only from the stored user id and token and sent
 * through AipService.getCompayAddress.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 企业对应的考勤地址:获取坐标
 */
public class GetCompamyAddressApi extends BaseApi {

    String url ="https://crm.example/app/attendance/getAttendanceCompanyAddress";
    AddScheduleReq req = new AddScheduleReq();
    public GetCompamyAddressApi(){
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Both values come from stored settings with "" defaults; nothing from the caller goes
        // into the map.
        map.put("userId", SPUtil.getString("userid",""));
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getCompayAddress(url, map);
    }
    
    public class AddScheduleReq {

        public AddScheduleReq() {
        }
    }
}
