/*
 * Fetches one page of protocol-number records filtered by status. The constructor stores status
 * and page in an AddScheduleReq. getObservable adds the stored user id as receiveBy plus the
 * token, and passes the map to AipService.findprotocolNumber.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class IntroAgreeApi extends BaseApi{
    String url = "https://api.example/app/findprotocolNumber";
    AddScheduleReq req;

    public IntroAgreeApi(

            String status,
            String page
    ) {
        this.req = new AddScheduleReq(

                status,
                page
        );
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("status",req.status);
        map.put("page",req.page);
        // The stored user id is sent under the key receiveBy rather than userId. It is read when
        // the request is built.
        map.put("receiveBy", SPUtil.getString("userid",""));
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).findprotocolNumber(url, map);
    }



    public class AddScheduleReq {
        private String status;
        private String page;

        public AddScheduleReq(String status, String page) {
            this.status = status;
            this.page = page;
        }
    }
}
