/*
 * Searches store archive records, paged by limit and page and filtered by store name and name.
 * getObservable sends either the given storeId or the current user id, depending on isStore, plus
 * userType and the token, to url through AipService.getStoreInfoList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 搜索档案
 */
public class SearchStoreInfoApi extends BaseApi {
    String url = "https://api.example/app/storeArchives/list";
    boolean isStore;
    AddScheduleReq req;

    /**
     * Note the argument order: limit comes before page, and isStore is last.
     */
    public SearchStoreInfoApi(String limit, String page, String storeName, String name, String storeId, String userType,boolean isStore) {
        this.isStore = isStore;
        req = new AddScheduleReq(limit, page, storeName, name, storeId, userType);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("limit", req.limit);
        map.put("page", req.page);
        map.put("storeName", req.storeName);
        map.put("name", req.name);
        // Exactly one of storeId and userId is sent: with isStore true the caller's storeId goes
        // out and no userId; with isStore false the stored user id goes out and the storeId
        // argument is ignored.
        if(isStore){ // 门店时传storeId
            map.put("storeId", req.storeId);
        } else {
            map.put("userId", SPUtil.getString("userid", ""));
        }
        map.put("userType", req.userType);
        map.put("token",SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getStoreInfoList(url, map);
    }

    public class AddScheduleReq {
        private String storeId,storeName, name, limit, userType, page;
        public AddScheduleReq(String limit, String page, String storeName, String name, String storeId, String userType) {
            this.storeId = storeId;
            this.storeName = storeName;
            this.name = name;
            this.limit = limit;
            this.userType = userType;
            this.page = page;
        }
    }
}
