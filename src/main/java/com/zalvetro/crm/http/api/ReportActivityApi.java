/*
 * Builds the query for an activity report request and hands it to AipService, choosing between a
 * month count list and a single-date list. The constructor packs the ids and date into an
 * AddScheduleReq. getObservable later reads that holder, adds only non-empty ids and attaches the
 * stored token. It then picks the endpoint and the date key from isList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportActivityApi extends BaseApi {

    /**
     * Used when isList is true; the date is then sent under "monthDate".
     */
    String url_01 = "https://portal.example/app/report/rptActivityDayCountList";
    /**
     * Used when isList is false; the same date string is sent under "date" instead.
     */
    String url_02 = "https://portal.example/app/report/rptActivityDayList";
    AddScheduleReq req;
    boolean isList;

    public ReportActivityApi(String userId,String dateTime,String regionId,String companyId,boolean isList) {
        this.isList = isList;
        req = new AddScheduleReq(userId,dateTime,regionId,companyId);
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
        // The token is read each time getObservable runs, not at construction, so a token saved
        // after this object was built is still sent.
        map.put("token", SPUtil.getString("token", ""));

        Observable ob;
        if (isList){
            map.put("monthDate",req.date);
            ob = retrofit.create(AipService.class).getReportNumListModel(url_01,map);
        }else{
            map.put("date",req.date);
            ob = retrofit.create(AipService.class).getReportNumItemModel(url_02,map);
        }
        return ob;
    }

    public class AddScheduleReq {
        private String regionId;
        private String userId;
        private String date;
        private String companyId;
        public AddScheduleReq(String userId,String dateTime,String regionId,String companyId) {
            this.regionId = regionId;
            this.userId = userId;
            this.date = dateTime;
            this.companyId = companyId;
        }
    }
}
