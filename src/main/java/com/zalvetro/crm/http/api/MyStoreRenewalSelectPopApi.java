/*
 * Searches store renewal records a page at a time through AipService.storeRenewal. The constructor
 * stores the mode flag and copies its sixteen string arguments into an AddScheduleReq.
 * getObservable uses the flag to choose which of them go into the request map. Paging, creator,
 * status and token are always sent; the twelve other filters are sent only in multi-condition
 * mode.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 门店续约搜索
 */

public class MyStoreRenewalSelectPopApi extends BaseApi {

    String url = "https://api.example/app/storefrontInfoRenewList";

    //false 为按美容师查询  true 为多条件查询
    private boolean falg;
    AddScheduleReq req;

    /**
     * All arguments are positional Strings, so a swapped pair compiles and goes out under another
     * key. Here falg sits between limit and contractEndDate, while AddScheduleReq expects
     * contractEndDate and storeStatusValue straight after limit.
     */
    public MyStoreRenewalSelectPopApi(String createBy, String regionId, String companyId, String provinceCode,
                                      String levelId, String chainFlag, String marketName, String saleName,
                                      String name, String cooperateDuration, String outputValue, String status,
                                      String page, String limit, boolean falg,String contractEndDate,String storeStatusValue) {
        super();
        // The flag is kept apart from req because it is never sent; it only picks the branch in
        // getObservable.
        this.falg = falg;
        req = new AddScheduleReq(createBy, regionId, companyId, provinceCode, levelId, chainFlag,
                marketName, saleName, name, cooperateDuration, outputValue, status, page, limit,contractEndDate,storeStatusValue);

        setShowDialog(true);
    }

    public class AddScheduleReq {
        private String createBy;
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
        private String status;
        private String page;
        private String limit;
        private String contractEndDate;
        private String storeStatusValue;

        public AddScheduleReq(String createBy, String regionId, String companyId, String provinceCode,
                              String levelId, String chainFlag, String marketName, String saleName,
                              String name, String cooperateDuration, String outputValue, String status,
                              String page, String limit,String contractEndDate,String storeStatusValue) {
            this.createBy = createBy;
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
            this.status = status;
            this.page = page;
            this.limit = limit;
            this.contractEndDate = contractEndDate;
            this.storeStatusValue = storeStatusValue;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Multi-condition mode puts every filter unconditionally, so null or empty filters still
        // occupy their keys and nothing is skipped as blank.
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
            map.put("contractEndDate", req.contractEndDate);
            map.put("storeStatusValue", req.storeStatusValue);
        }else {
            // The other mode ignores the name argument and always sends name as the empty string,
            // keeping the key present with no value.
            map.put("name", "");
        }
        // These keys are shared by both modes; with falg false the map ends up with exactly name,
        // page, limit, createBy, status and token.
        map.put("page", req.page);
        map.put("limit", req.limit);
        map.put("createBy", req.createBy);
        map.put("status", req.status);
        // The token is read at call time, so a token stored after construction is still the one
        // used.
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).storeRenewal(url, map);
    }
}
