/*
 * Requests an employee list for an activity: the constructor stores the activity and employee ids,
 * and getObservable puts them with the saved token into a map passed through
 * AipService.getTeacherList to the findEmployees url.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class SelectSaleApi extends BaseApi {

    String url = "https://api.example/app/finance/findEmployees";
    AddScheduleReq req;

    /**
     * Both arguments are Strings, so swapping activityId and empId compiles and sends each value
     * under the other key.
     */
    public SelectSaleApi(String activityId,String empId) {
        this.req = new AddScheduleReq(activityId,empId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap();
        map.put("activityId", req.activityId);
        map.put("empId", req.empId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).getTeacherList(url, map);
    }

    public class AddScheduleReq {
        private String activityId;
        private String empId;


        public AddScheduleReq(String activityId,String empId) {
            this.activityId = activityId;
            this.empId = empId;

        }

    }
}
