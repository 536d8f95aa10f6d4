/*
 * Fetches return-visit results filtered by region, company, time range, store, market, ownership
 * and satisfaction for one page. The constructor stores nine strings. getObservable puts all of
 * them into the map without filtering, fixes limit at ten, then reads user id, user type and token
 * from SPUtil. The map goes to AipService.returnVisit at a fixed URL.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReturnVisitApi extends BaseApi {


    String url = "https://api.example/app/findReturnVisitResult";

    AddScheduleReq req;


    public class AddScheduleReq {
        private String regionId;//	区域
        private String companyId;//	公司id
        private String startTime;//	回访开始时间
        private String endTime;//	回访结束时间
        private String storeName;
        private String marketName;
        private String isOwn;
        private String customerSatisfaction;
        private String page;//	分页

        /**
         * Argument order is page, regionId, companyId, startTime, endTime, storeName, marketName,
         * customerSatisfaction, isOwn; isOwn comes last here but is declared before
         * customerSatisfaction, so callers must follow this signature.
         */
        public AddScheduleReq(String page, String regionId, String companyId, String startTime, String endTime, String storeName, String marketName, String customerSatisfaction, String isOwn) {
            this.storeName = storeName;
            this.regionId = regionId;
            this.isOwn = isOwn;
            this.customerSatisfaction = customerSatisfaction;
            this.page = page;
            this.companyId = companyId;
            this.marketName = marketName;
            this.startTime = startTime;
            this.endTime = endTime;

        }

    }


    public ReturnVisitApi(String page, String regionId, String companyId, String startTime, String endTime, String storeName, String marketName, String customerSatisfaction, String isOwn) {


        req = new AddScheduleReq(page, regionId, companyId, startTime, endTime, storeName, marketName, customerSatisfaction, isOwn);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {


        Map<String, String> map = new HashMap<>();

        // Nothing is filtered, so every key is sent even when its value is null or empty.
        map.put("regionId", req.regionId);
        map.put("companyId", req.companyId);
        map.put("startTime", req.startTime);
        map.put("endTime", req.endTime);
        map.put("storeName", req.storeName);
        map.put("marketName", req.marketName);
        map.put("isOwn", req.isOwn);
        map.put("customerSatisfaction", req.customerSatisfaction);
        map.put("page", req.page);
        // Page size is fixed at ten; callers choose only the page.
        map.put("limit", "10");
        // The stored key is userid in lowercase, while the request key is userId; both user fields
        // come from SPUtil, not from the constructor.
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("userType", SPUtil.getString("userType", ""));

        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).returnVisit(url, map);

    }


}
