/*
 * Queries storefront report data by region, company, adviser, date and a report type, value and
 * status. The constructor stores these values and a flag. getObservable adds the three ids only
 * when StringUtil.isEmpty says they are not empty, and always adds the token and the remaining
 * four values. The flag selects the URL and the AipService method.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportStoreApi extends BaseApi {


    String url_01 = "https://api.example/app/report/rptServiceStorefront/findByServiceStoreList";
    String url_02 = "https://api.example/app/report/rptServiceStorefront/findByServiceStoreContext";
    /**
     * True calls getReportNumListModel on url_01; false calls getVisitList on url_02.
     */
    boolean isList;

    AddScheduleReq req;


    public class AddScheduleReq {
        private String regionId;//	区域
        private String userId;//	顾问
        private String date;
        private String companyId;//	公司id
        private String rptType;
        private String rptValue;
        private String status;

        /**
         * Order is userId, date, regionId, companyId, rptType, rptValue, status, the same as the
         * first seven outer constructor arguments.
         */
        public AddScheduleReq(String userId, String date, String regionId, String companyId, String rptType, String rptValue, String status) {
            this.regionId = regionId;
            this.userId = userId;
            this.date = date;
            this.companyId = companyId;
            this.rptType = rptType;
            this.rptValue = rptValue;
            this.status = status;

        }

    }


    /**
     * The last argument picks the endpoint; every other argument is stored unchanged in req.
     */
    public ReportStoreApi(
            String userId,
            String date,
            String regionId,
            String companyId,
            String rptType,
            String rptValue,
            String status, boolean isList) {
        this.isList = isList;

        req = new AddScheduleReq(userId, date, regionId, companyId, rptType, rptValue, status);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {


        Map<String, String> map = new HashMap<>();

        if (!StringUtil.isEmpty(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isEmpty(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        if (!StringUtil.isEmpty(req.userId)) {
            map.put("userId", req.userId);
        }
        map.put("token", SPUtil.getString("token", ""));
        // These four values are put without any check, so their keys are present even when the
        // value is null, which HashMap accepts.
        map.put("rptType", req.rptType);
        map.put("rptValue", req.rptValue);
        map.put("status", req.status);
        // The value stored as date is sent under the key dateTime, so the field name does not
        // match the request key.
        map.put("dateTime", req.date);


        return isList ? retrofit.create(AipService.class).getReportNumListModel(url_01, map) : retrofit.create(AipService.class).getVisitList(url_02, map);
    }
}
