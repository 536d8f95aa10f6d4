/*
 * Fetches project report data for a user, region, company and closing time. The constructor stores
 * the five filter strings and a flag. getObservable turns them into a map, leaving out optional
 * ids that are empty, and adds the token. The flag then picks both the URL and which AipService
 * method receives the map.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportProjectShareApi extends BaseApi {


    String url_01 = "https://api.example/app/report/rptProject/projectCount";
    String url_02 = "https://api.example/app/report/rptProject/projectList";
    /**
     * True sends the map to url_01 through getReportProjectModel; false sends it to url_02 through
     * getReportProjectItemModel.
     */
    boolean isList;

    AddScheduleReq req;


    public class AddScheduleReq {
        private String regionId;
        private String userId;
        private String userType;
        private String closingTime;
        private String companyId;

        /**
         * Arguments come in the order userId, userType, closingTime, regionId, companyId, matching
         * the outer constructor, so callers must keep that order.
         */
        public AddScheduleReq(String userId, String userType, String closingTime, String regionId, String companyId) {
            this.regionId = regionId;
            this.userId = userId;
            this.userType = userType;
            this.closingTime = closingTime;
            this.companyId = companyId;

        }

    }


    public ReportProjectShareApi(String userId, String userType, String closingTime, String regionId, String companyId, boolean isList) {
        this.isList = isList;

        req = new AddScheduleReq(userId, userType, closingTime, regionId, companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {


        Map<String, String> map = new HashMap<>();

        // companyId, userId, userType and regionId are dropped when StringUtil.isEmpty reports them empty.
        // closingTime is always put.
        if (!StringUtil.isEmpty(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("closingTime", req.closingTime);
        if (!StringUtil.isEmpty(req.userId)) {
            map.put("userId", req.userId);
        }
        if (!StringUtil.isEmpty(req.userType)) {
            map.put("userType", req.userType);
        }
        if (!StringUtil.isEmpty(req.regionId)) {
            map.put("regionId", req.regionId);
        }

        // The token is added last and unconditionally, so even a request with every optional field
        // empty carries closingTime and token.
        map.put("token", SPUtil.getString("token", ""));

        return isList ? retrofit.create(AipService.class).getReportProjectModel(url_01, map) : retrofit.create(AipService.class).getReportProjectItemModel(url_02, map);
    }
}
