/*
 * Queries contracts by status, receive date and receiver. The three values are held in the request
 * holder from construction and copied into the map only when getObservable runs, together with the
 * stored token. No stored user id is added, so receiveBy is the only person value sent.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FindContractApi extends BaseApi {
    public FindContractApi(String status, String receiveDate, String receiveBy) {
        req = new AddScheduleReq(status, receiveDate, receiveBy);
        setShowDialog(true);
    }

    String url = "https://api.example/app/findContract";
    AddScheduleReq req;


    public class AddScheduleReq {
        //页面或回传的数据放这里
        private String status;
        private String receiveDate;
        private String receiveBy;


        public AddScheduleReq(String status, String receiveDate, String receiveBy) {

            this.status = status;
            this.receiveDate = receiveDate;
            this.receiveBy = receiveBy;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Each value goes in as given; HashMap accepts nulls, so a null argument becomes a null
        // map entry.
        map.put("status", req.status);
        map.put("receiveDate", req.receiveDate);
        map.put("receiveBy", req.receiveBy);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).findContract(url, map);
    }
}
