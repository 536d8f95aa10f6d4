/*
 * Fetches service staff activity number reports in list or single-item form from one of three
 * endpoints. The constructor stores isList and flag_view and packs the six request strings into an
 * AddScheduleReq. getObservable first adds the common keys: the non-empty ids, dateTime and the
 * token. isList and flag_view then decide the endpoint, where rptType comes from and whether
 * paging keys are sent.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportNumListApi extends BaseApi {

    String url_01 = "https://portal.example/app/report/serviceStaffActivityNum/list";
    String url_02 = "https://portal.example/app/report/serviceStaffActivityNum/onelist";
    String url_03 = "https://portal.example/app/report/serviceStaffActivityNum/activitylist";
    AddScheduleReq req;
    boolean isList;
    /**
     * Only compared with 1, and only when isList is false; any other value, including 0, selects
     * url_03.
     */
    int flag_view;

    public ReportNumListApi(String userId, String rptType, String dateTime, String regionId, String companyId, String page, boolean isList, int flag_view) {
        this.isList = isList;
        this.flag_view = flag_view;
        req = new AddScheduleReq(userId,rptType,dateTime,regionId,companyId,page);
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
        // dateTime is sent without an emptiness check, so a null reaches the map as a null value.
        map.put("dateTime", req.dateTime);
        if (!StringUtil.isEmpty(req.userId)) {
            map.put("userId", req.userId);
        }
        map.put("token", SPUtil.getString("token", ""));

        Observable ob;
        if (isList){
            map.put("page",req.page);
            // The page size is fixed at "10" here, so the caller controls only page.
            map.put("limit","10");
            map.put("rptType",req.rptType);
            ob = retrofit.create(AipService.class).getReportNumListModel(url_01,map);
        }else{
            // The caller's rptType is ignored in this branch. A flag_view of 1 sends rptType "1"
            // to url_02, and a flag_view of 2, for example, sends "2" to url_03, both through
            // getReportNumItemModel.
            if (flag_view == 1){
                map.put("rptType","1");
                ob = retrofit.create(AipService.class).getReportNumItemModel(url_02,map);
            }else{
                map.put("rptType","2");
                ob = retrofit.create(AipService.class).getReportNumItemModel(url_03,map);
            }
        }

        return ob;
    }

    public class AddScheduleReq {
        private String regionId;
        private String userId;
        private String rptType;
        private String dateTime;
        private String companyId;
        private String page;
        public AddScheduleReq(String userId,String rptType,String dateTime,String regionId,String companyId,String page) {
            this.regionId = regionId;
            this.page = page;
            this.userId = userId;
            this.rptType = rptType;
            this.dateTime = dateTime;
            this.companyId = companyId;
        }
    }
}
