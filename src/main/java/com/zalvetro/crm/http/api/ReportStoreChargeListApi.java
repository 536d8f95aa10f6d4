/*
 * Requests one page of the store charge list. Page and limit are always sent. Region and company
 * ids are added only when StringUtil.isBlank reports them non-blank, then the token is added. The
 * map goes to AipService.report_store_charge_list at a fixed URL; no date filter is involved.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportStoreChargeListApi extends BaseApi {


    String url = "https://api.example/report/store/charge/list";

    AddScheduleReq req;


    public class AddScheduleReq {

        private String page;
        private String limit;
        private String regionId;//	区域ID
        private String companyId;//	公司id

        /**
         * Private, but reachable from the enclosing class, where the outer constructor forwards
         * page, limit, regionId and companyId in order.
         */
        private AddScheduleReq(String page, String limit, String regionId, String companyId) {
            this.page = page;
            this.limit = limit;
            this.regionId = regionId;
            this.companyId = companyId;
        }

    }


    public ReportStoreChargeListApi(String page, String limit, String regionId, String companyId) {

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
        // Company id follows the same blank check as region id. Example: page "1", limit "20" and
        // both ids blank produce three entries: page, limit and token.
        if (!StringUtil.isBlank(req.companyId)) {
            map.put("companyId", req.companyId);
        }


        // The token is taken from SPUtil when the request is built, with an empty-string default.
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).report_store_charge_list(url, map);
    }
}
