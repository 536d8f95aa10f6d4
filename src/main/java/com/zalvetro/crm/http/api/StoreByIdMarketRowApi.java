/*
 * Requests the market rows of one store, sending the store id and the stored session token as a
 * field map to a fixed URL.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StoreByIdMarketRowApi extends BaseApi {

    String url = "https://crm.store-service.example/app/store/storeByIdMarketRow";
    AddScheduleReq req;

    public StoreByIdMarketRowApi(String storeId) {
        req = new AddScheduleReq(storeId);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", req.storeId);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).storeByIdMarketRow(url, map);
    }

    /**
     * Holds only the id. Being non-static, each instance also keeps a reference to its enclosing
     * api object.
     */
    public class AddScheduleReq {
        private String storeId;//商户id

        public AddScheduleReq(String storeId) {
            this.storeId = storeId;
        }
    }
}
