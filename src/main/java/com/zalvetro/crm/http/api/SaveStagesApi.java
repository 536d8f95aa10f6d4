/*
 * Saves a store intention. The constructor holds the store details in an AddScheduleReq;
 * getObservable merges them with values read from SPUtil at call time, namely the seller id,
 * seller name and token, plus fixed status and isSelfSet values, and submits the map with url
 * through AipService.introAdd.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 保存意向
 */
public class SaveStagesApi extends BaseApi {
    String url = "https://api.example/app/stage/saveStages";
    AddScheduleReq req;

    /**
     * The argument order is storeId, storeName, sells, oneAddress, storeNumber, storeIds, oneDate,
     * and AddScheduleReq repeats it; its field list is declared in a different order, so match
     * arguments by constructor position, not by the field declaration.
     */
    public SaveStagesApi(String storeId, String storeName, String sells, String oneAddress, String storeNumber,
                         String storeIds,String oneDate) {
        req = new AddScheduleReq(storeId, storeName, sells, oneAddress, storeNumber,storeIds, oneDate);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // sellId and sellName describe the current user, read from SPUtil under "userid" and
        // "name" rather than passed in by the caller.
        map.put("sellId", SPUtil.getString("userid", ""));
        map.put("storeId", req.storeId);
        map.put("storeName", req.storeName);
        map.put("storeNumber", req.storeNumber);
        map.put("sells", req.sells);
        map.put("storeIds", req.storeIds);
        map.put("oneAddress", req.oneAddress);
        // status is the constant "100" and isSelfSet the constant "1" on every save; callers have
        // no way to change them.
        map.put("status", "100");
        map.put("oneDate", req.oneDate);
        map.put("sellName", SPUtil.getString("name", ""));
        map.put("isSelfSet", "1");
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).introAdd(url, map);
    }

    public class AddScheduleReq {
        private String storeId,storeName,storeNumber,sells,storeIds,oneAddress,oneDate;

        public AddScheduleReq(String storeId, String storeName, String sells, String oneAddress, String storeNumber,String storeIds, String oneDate) {
            this.storeId = storeId;
            this.storeName = storeName;
            this.storeNumber = storeNumber;
            this.sells = sells;
            this.storeIds = storeIds;
            this.oneAddress = oneAddress;
            this.oneDate = oneDate;
        }
    }
}
