/*
 * Queries visited stores with filters: the constructor packs twelve caller-supplied strings into
 * AddScheduleReq, and getObservable copies each into a string map with the stored token and posts
 * it to the findWorshipStorefrontInfo URL through AipService.getVisitList. Every filter is sent as
 * a string, including page and limit, so callers format numbers and dates themselves.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 拜访查询
 */

public class VisitSelectPopApi extends BaseApi {
    String url = "https://crm.example/app/findWorshipStorefrontInfo";
    AddScheduleReq req;

    /**
     * The argument order here must match AddScheduleReq's constructor, which takes the same twelve
     * strings in the same order; swapping two arguments still compiles because all are String.
     */
    public VisitSelectPopApi(String createBy, String regionId, String companyId, String page, String limit, String levelId, String name, String marketName, String provinceCode,String worshipTypeId,String worshipTimeStart,String worshipTimeEnd) {
        this.req = new AddScheduleReq(createBy, regionId, companyId, page, limit, levelId, name, marketName, provinceCode,worshipTypeId,worshipTimeStart,worshipTimeEnd);
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map2 = new HashMap<String, String>();

        // Each key matches its field name, so adding a filter means adding a field, a constructor
        // argument and a put here.
        map2.put("regionId", req.regionId);
        map2.put("companyId", req.companyId);
        map2.put("page", req.page);
        map2.put("limit", req.limit);
        map2.put("levelId", req.levelId);
        map2.put("name", req.name);
        map2.put("marketName", req.marketName);
        map2.put("provinceCode", req.provinceCode);
        map2.put("createBy", req.createBy);
        map2.put("worshipTypeId",req.worshipTypeId);
        map2.put("worshipTimeStart",req.worshipTimeStart);
        map2.put("worshipTimeEnd",req.worshipTimeEnd);
        map2.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class)
                .getVisitList(url, map2);
    }


    public class AddScheduleReq {
        private String worshipTypeId;
        private String worshipTimeStart;
        private String worshipTimeEnd;
        private String createBy;
        private String regionId;
        private String companyId;
        private String page;
        private String limit;
        private String levelId;
        private String name;
        private String marketName;
        private String provinceCode;

        /**
         * Fields are assigned in a different order than the parameters, but each parameter goes to
         * its same-named field.
         */
        public AddScheduleReq(String createBy, String regionId, String companyId, String page, String limit, String levelId, String name, String marketName, String provinceCode,String worshipTypeId,String worshipTimeStart,String worshipTimeEnd) {
            this.worshipTypeId=worshipTypeId;
            this.worshipTimeStart=worshipTimeStart;
            this.worshipTimeEnd=worshipTimeEnd;
            this.createBy = createBy;
            this.regionId = regionId;
            this.companyId = companyId;
            this.page = page;
            this.limit = limit;
            this.levelId = levelId;
            this.name = name;
            this.marketName = marketName;
            this.provinceCode = provinceCode;
        }
    }

}
