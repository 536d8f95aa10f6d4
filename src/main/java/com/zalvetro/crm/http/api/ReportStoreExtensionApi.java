/*
 * Requests one page of the store extension report. Page and limit are always sent. Region and
 * company ids are added only when StringUtil.isBlank says they are not blank, and the saved token
 * is appended. The map is passed to AipService.report_store_extension at a fixed URL.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportStoreExtensionApi extends BaseApi {


    String url = "https://api.example/report/store/extension";

    AddScheduleReq req;

    public class AddScheduleReq {


        private String regionId;//区域ID
        private String page;//页
        private String limit;//每页条数
        private String companyId;//	公司id

        /**
         * Takes page, limit, regionId, companyId in that order, matching the outer constructor.
         */
        public AddScheduleReq(String page, String limit, String regionId, String companyId) {
            this.regionId = regionId;
            this.page = page;
            this.limit = limit;
            this.companyId = companyId;
        }
    }


    public ReportStoreExtensionApi(String page, String limit, String regionId, String companyId) {

        req = new AddScheduleReq(page, limit, regionId, companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {


        Map<String, String> map = new HashMap<>();

        map.put("page", req.page);
        map.put("limit", req.limit);
//		区域ID，为空时不带
        if (!StringUtil.isBlank(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        // Both ids filtered. Example: page "2", limit "10", regionId "r1" and a blank companyId
        // give page, limit, regionId and token.
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }


        // Read at request time, so the current saved token is used.
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).report_store_extension(url, map);
    }
}
