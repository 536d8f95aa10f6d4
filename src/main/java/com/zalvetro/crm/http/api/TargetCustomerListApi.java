/*
 * Fetches the target customer list for a store and an activity training, with an optional set of
 * search filters. The constructor stores eight values in the inner holder and keeps a selection
 * flag on the outer class. getObservable always sends the user id, store id, activity training id
 * and token. It adds region, company, store name, sales name and name only when the flag is set,
 * then calls memberMessageList with the URL.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class TargetCustomerListApi extends BaseApi {
    String url = "https://app.example/app/memberMessage/targetCustomerList";
    FindNotifyReq req;

    /**
     * Set once in the constructor. getObservable reads it to decide whether the five search
     * filters go into the map.
     */
    boolean isSelect;

    /**
     * The argument order is userId, storeId, regionId, companyId, storeName, salesName, name,
     * isSelect, then activityTrainingId. The holder receives the same values without the flag, so
     * keep both parameter lists in step when adding one.
     */
    public TargetCustomerListApi(String userId, String storeId, String regionId,
                                 String companyId,
                                 String storeName,
                                 String salesName,
                                 String name,
                                 boolean isSelect,
                                 String activityTrainingId) {
        this.isSelect = isSelect;
        req = new FindNotifyReq(userId, storeId,regionId,companyId,
                storeName,
                salesName,
                name,
                activityTrainingId);
        setShowDialog(true);
    }

    public class FindNotifyReq {
        private String regionId;
        private String userId;
        private String storeId;
        private String companyId;
        private String storeName;
        private String salesName;
        private String name;
        private String activityTrainingId;

        public FindNotifyReq(String userId, String storeId, String regionId, String companyId, String storeName, String salesName, String name, String activityTrainingId) {
            this.regionId = regionId;
            this.userId = userId;
            this.storeId = storeId;
            this.companyId = companyId;
            this.storeName = storeName;
            this.salesName = salesName;
            this.name = name;
            this.activityTrainingId = activityTrainingId;

        }

    }

    @Override
    protected Observable getObservable() {

        Map<String, String> map = new HashMap<>();
        map.put("userId", req.userId);
        map.put("storeId", req.storeId);
        map.put("activityTrainingId", req.activityTrainingId);
        map.put("token", SPUtil.getString("token", ""));

        // Search filters are only sent in selection mode
        if(isSelect){
            map.put("regionId", req.regionId);
            map.put("companyId", req.companyId);
            map.put("storeName", req.storeName);
            map.put("salesName", req.salesName);
            map.put("name", req.name);
        }

        return retrofit.create(AipService.class).memberMessageList(url, map);
    }
}
