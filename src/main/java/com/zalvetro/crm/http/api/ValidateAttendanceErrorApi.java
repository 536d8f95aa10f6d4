/*
 * Posts only the stored user id and token as a string map to the validateAttendanceError URL
 * through AipService.getValidateAttendanceError. The constructor takes no arguments, so nothing in
 * the request comes from the caller.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ValidateAttendanceErrorApi extends BaseApi {
    String url = "https://crm.example/app/attendance/validateAttendanceError";
    AddScheduleReq req;

    public ValidateAttendanceErrorApi() {
        // Turns on BaseApi's dialog flag for this request.
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map2 = new HashMap<String, String>();

        map2.put("userId", SPUtil.getString("userid", ""));
        map2.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class)
                .getValidateAttendanceError(url, map2);
    }


    public class AddScheduleReq {


    }

}
