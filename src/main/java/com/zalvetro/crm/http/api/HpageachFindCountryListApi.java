/*
 * Fetches one page of a country list report for a month, optionally narrowed to a region or
 * company. The constructor stores the arguments in an AddScheduleReq. getObservable builds a map
 * of month, paging, the optional filters and the stored token, and passes it to
 * AipService.findCountryListModel.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class HpageachFindCountryListApi extends BaseApi{


    String url = "https://api.example/app/report/hpageach/findCountryList";
    AddScheduleReq req;

    public HpageachFindCountryListApi(
            String limit,
            String page,
            String regionId,
            String companyId,
            String month
    ) {
        this.req = new AddScheduleReq(
                limit,
                page,
                regionId,
                companyId,
                month
        );
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        // No userId entry is added here; among the stored values, only the token goes into the
        // map.
        Map<String, String> map = new HashMap<>();
        map.put("month",req.month);
        map.put("limit",req.limit);
        map.put("page",req.page);
        // Blank filters are omitted, but "0" is sent. For example, regionId "0" sends regionId=0.
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).findCountryListModel(url, map);
    }

    public class AddScheduleReq  {
        private String limit;
        private String page;
        private String regionId;
        private String companyId;
        private String month;

        public AddScheduleReq(String limit, String page, String regionId, String companyId, String month) {
            this.limit = limit;
            this.page = page;
            this.regionId = regionId;
            this.companyId = companyId;
            this.month = month;
        }
    }
}
