/*
 * Sends a return request for an info-sea entry. The constructor keeps infoSeaId, a cause text and
 * a cause code, and getObservable adds the user id and token read through SPUtil.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 销售退回公海
 */

public class BackStoreApi extends BaseApi {
    String url = "https://crm.example/app/returnSeaByUser";
    AddScheduleReq req;

    public BackStoreApi(String infoSeaId, String returnCause, String returnCauseCode) {
        req = new AddScheduleReq(infoSeaId, returnCause, returnCauseCode);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("infoSeaId", req.infoSeaId);
        map.put("returnCause", req.returnCause);
        map.put("returnCauseCode",req.returnCauseCode);
        map.put("userId", SPUtil.getString("userid",""));
        map.put("token", SPUtil.getString("token",""));
        // Uses AipService.cancelActivity, the same interface method as CancelActivityApi; only the
        // url and the map differ.
        return retrofit.create(AipService.class).cancelActivity(url, map);
    }

    public class AddScheduleReq {

        private String infoSeaId;
        private String returnCause;
        private String returnCauseCode;


        /**
         * Arguments are stored as given, so a null cause or code goes into the HashMap as a null
         * value.
         */
        public AddScheduleReq(String infoSeaId, String returnCause, String returnCauseCode) {
            this.infoSeaId = infoSeaId;
            this.returnCause = returnCause;
            this.returnCauseCode = returnCauseCode;
        }
    }
}
