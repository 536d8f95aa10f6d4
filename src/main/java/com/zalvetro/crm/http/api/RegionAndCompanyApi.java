/*
 * Changes the current user's department. The deptId passed in is sent with the stored user id and
 * token to AipService.regionAndCompany.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 修改地区公司信息
 */
public class RegionAndCompanyApi extends BaseApi {

    String url = "https://crm.example/app/updateUserqDepartmentOfBusiness";
    AddScheduleReq req;

    public RegionAndCompanyApi(String deptId) {
        req = new AddScheduleReq(deptId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("deptId", req.deptId);
        // The user is always the one stored under "userid" at call time; callers cannot choose
        // another user.
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).regionAndCompany(url, map);
    }

    public class AddScheduleReq {
        private String deptId;

        public AddScheduleReq(String deptId) {
            this.deptId = deptId;
        }
    }

}
