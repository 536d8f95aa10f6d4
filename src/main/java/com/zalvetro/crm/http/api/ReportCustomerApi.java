/*
 * Fetches customer message report data, either as a month count list or as a single-date list,
 * through AipService. The constructor records isList and flag_view and packs the ids and date into
 * an AddScheduleReq. getObservable adds the non-empty ids, the view flag as rptType and the token.
 * It then adds the date under a key chosen by isList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportCustomerApi extends BaseApi {

    String url_01 = "https://portal.example/app/report/rptMemberMessageCountList";
    String url_04 = "https://portal.example/app/report/rptMemberMessageList";
    AddScheduleReq req;
    boolean isList;
    /**
     * Report type code, sent as a decimal string on every request whichever branch isList selects.
     */
    int flag_view;

    public ReportCustomerApi(String userId, String dateTime, String regionId, String companyId, boolean isList, int flag_view) {
        this.isList = isList;
        this.flag_view = flag_view;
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
        // Concatenation with "" turns the int into text, so a flag_view of 2 is sent as "2".
        map.put("rptType", flag_view+"");
        map.put("token", SPUtil.getString("token", ""));

        Observable ob;
        // true sends dateTime as "monthDate" to url_01 through getReportCustomerListModel; false
        // sends it as "date" to url_04 through getReportCustomerItemModel.
        if (isList){
            map.put("monthDate",req.dateTime);
            ob = retrofit.create(AipService.class).getReportCustomerListModel(url_01,map);
        }else{
            map.put("date",req.dateTime);
            ob = retrofit.create(AipService.class).getReportCustomerItemModel(url_04,map);
        }

        return ob;
    }

    public class AddScheduleReq {
        private String regionId;
        private String userId;
        private String dateTime;
        private String companyId;
        public AddScheduleReq(String userId,String dateTime,String regionId,String companyId) {
            this.regionId = regionId;
            this.userId = userId;
            this.dateTime = dateTime;
            this.companyId = companyId;
        }
    }
}
