/*
 * Requests a month list report, optionally narrowed to a region or company. The constructor keeps
 * the two ids in an AddScheduleReq. getObservable adds only the ids that pass the blank check,
 * plus the stored token, and passes the map to AipService.monthList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class HpageachMonthListApi extends BaseApi{

    String url = "https://api.example/app/report/hpageach/monthList";
    AddScheduleReq req;
    public HpageachMonthListApi(
            String regionId,
            String companyId
    ) {
        this.req = new AddScheduleReq(
                regionId,
                companyId
        );
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // When both ids are blank, the map holds only the token entry.
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).monthList(url, map);
    }

    public class AddScheduleReq {
        private String regionId;
        private String companyId;

        /**
         * Private, but the enclosing class can still call it, because Java lets a top-level class
         * reach the private members of its nested classes.
         */
        private AddScheduleReq(String regionId, String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }
}
