/*
 * Updates one backlog schedule entry through AipService.updateAgencyDetail at a fixed endpoint. It
 * sends six caller values, the current user's id as sellIds and the stored token.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class UpdateAgencyDetailApi extends BaseApi {
    String url = "https://crm.example/app/schedule/appUpdateBacklog";
    AddScheduleReq req;

    public UpdateAgencyDetailApi(String oneDate,
                                 String cancelCause,
                                 String status,
                                 String oneAddress,
                                 String bid,
                                 String storeIds
    ) {
        // The arguments pass straight through in the order oneDate, cancelCause, status,
        // oneAddress, bid, storeIds. All are Strings, so an order mistake still compiles.
        req = new AddScheduleReq(oneDate, cancelCause, status, oneAddress, bid, storeIds);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("oneDate", req.oneDate);
        map.put("cancelCause", req.cancelCause);
        map.put("status", req.status);
        map.put("oneAddress", req.oneAddress);
        map.put("bid", req.bid);
        // storeIds is forwarded as given; nothing here joins or checks it.
        map.put("storeIds", req.storeIds);
        // sellIds is the stored userid with a trailing comma, so user id u7 is sent as "u7,", a
        // one-item list ending in a comma.
        map.put("sellIds", SPUtil.getString("userid", "") + ",");
        //token
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).updateAgencyDetail(url, map);
    }

    public class AddScheduleReq {
        private String oneDate;
        private String cancelCause;
        private String status;
        private String oneAddress;
        private String bid;
        private String storeIds;


        public AddScheduleReq(String oneDate,
                              String cancelCause,
                              String status,
                              String oneAddress,
                              String bid,
                              String storeIds
        ) {
            this.oneDate = oneDate;
            this.cancelCause = cancelCause;
            this.status = status;
            this.oneAddress = oneAddress;
            this.bid = bid;
            this.storeIds = storeIds;
        }
    }


}
