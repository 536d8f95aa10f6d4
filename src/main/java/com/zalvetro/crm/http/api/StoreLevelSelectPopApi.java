/*
 * Queries a paged store ranking list for a selection popup. The boolean passed to the constructor
 * decides how much of the captured filter set reaches the server. When it is true, every filter
 * field is copied into the map; when it is false, only an empty name stands in for them. Paging,
 * storeRank, the current user id as createBy and the token are sent in both cases before the map
 * goes to AipService.getStoreList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 门店排序弹窗
 */
public class StoreLevelSelectPopApi extends BaseApi {

    String url = "https://crm.example/app/storefrontInfo/storeRankList";

    AddScheduleReq req;
    /**
     * Set once in the constructor and read on every getObservable call. The filters are stored in
     * req either way, even when this flag keeps them out of the request.
     */
    private boolean falg;

    public StoreLevelSelectPopApi(String storeRank, String regionId, String companyId, String provinceCode, String levelId, String chainFlag, String marketName, String saleName, String name, String cooperateDuration, String outputValue, String page, String limit, boolean falg,String storeStatusValue) {
        this.falg = falg;
        req = new AddScheduleReq(storeRank, regionId, companyId, provinceCode, levelId, chainFlag, marketName, saleName, name, cooperateDuration, outputValue, page, limit,storeStatusValue);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // In this branch values are put as given, without blank checks, so null or empty filters
        // still appear as keys.
        if (falg) {
            map.put("regionId", req.regionId);
            map.put("companyId", req.companyId);
            map.put("provinceCode", req.provinceCode);
            map.put("levelId", req.levelId);
            map.put("chainFlag", req.chainFlag);
            map.put("marketName", req.marketName);
            map.put("saleName", req.saleName);
            map.put("name", req.name);
            map.put("cooperateDuration", req.cooperateDuration);
            map.put("outputValue", req.outputValue);
            map.put("storeStatusValue", req.storeStatusValue);
        } else {
            map.put("name", "");
        }
        map.put("page", req.page);
        map.put("limit", req.limit);
        // createBy is taken from the stored userid rather than from the constructor.
        map.put("createBy", SPUtil.getString("userid", ""));
        map.put("storeRank", req.storeRank);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).getStoreList(url, map);
    }

    public class AddScheduleReq {

        private String storeRank;
        private String regionId;
        private String companyId;
        private String provinceCode;
        private String levelId;
        private String chainFlag;
        private String marketName;
        private String saleName;
        private String name;
        private String cooperateDuration;
        private String outputValue;
        private String page;
        private String limit;

        private String storeStatusValue;


        public AddScheduleReq(String storeRank, String regionId, String companyId, String provinceCode, String levelId, String chainFlag, String marketName, String saleName, String name, String cooperateDuration, String outputValue, String page, String limit, String storeStatusValue) {
            this.storeRank = storeRank;
            this.regionId = regionId;
            this.companyId = companyId;
            this.provinceCode = provinceCode;
            this.levelId = levelId;
            this.chainFlag = chainFlag;
            this.marketName = marketName;
            this.saleName = saleName;
            this.name = name;
            this.cooperateDuration = cooperateDuration;
            this.outputValue = outputValue;
            this.page = page;
            this.limit = limit;
            this.storeStatusValue = storeStatusValue;
        }
    }

}
