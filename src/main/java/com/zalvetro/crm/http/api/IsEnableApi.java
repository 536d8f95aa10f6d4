/*
 * Asks the isEnable endpoint whether a function is enabled for one business department. The
 * constructor keeps the department id in an inner holder and calls setShowDialog(true).
 * getObservable sends that id, fixed functionPoint and operationButton values, and the stored
 * token to AipService.getIsEnable.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class IsEnableApi extends BaseApi {
    String url = "https://service.example/app/functionControl/isEnable";
    AddScheduleReq req;

    public IsEnableApi(String departmentOfBusinessId) {
        req = new AddScheduleReq(departmentOfBusinessId);
        setShowDialog(true);
    }
    @Override
    protected Observable getObservable() {
        Map<String, String> m = new HashMap<>();
        m.put("departmentOfBusinessId",req.departmentOfBusinessId);
        // Both values are constants, so every instance queries the same function point and button;
        // only the department varies.
        m.put("functionPoint","1");
        m.put("operationButton","101");
        m.put("token",SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getIsEnable(url,m);
    }
    public class AddScheduleReq {
        private String departmentOfBusinessId;

        public AddScheduleReq(String departmentOfBusinessId) {
            this.departmentOfBusinessId=departmentOfBusinessId;
        }

    }
}
