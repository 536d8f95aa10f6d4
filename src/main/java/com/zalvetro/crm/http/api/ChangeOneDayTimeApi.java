/*
 * Sends one stage update as a key-value map. The five constructor values are held in a
 * FindNotifyReq, then copied under fixed keys, with the stored token, into the map passed to
 * memberServiceUpdate with this class's URL.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ChangeOneDayTimeApi extends BaseApi {
    String url = "https://crm.example/app/updateStage";
    FindNotifyReq req;

    public ChangeOneDayTimeApi(String oneDate,String stageId,String cancelCause,String status,String userId) {
        this.req = new FindNotifyReq(oneDate, stageId, cancelCause, status, userId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // Values go in exactly as given, so a null argument is stored as a null value; HashMap
        // allows that.
        Map<String, String> map = new HashMap<>();

        map.put("oneDate", req.oneDate);
        map.put("stageId", req.stageId);
        map.put("cancelCause", req.cancelCause);
        map.put("status", req.status);
        map.put("userId", req.userId);
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).memberServiceUpdate(url, map);
    }

     /**
      * Holds the five constructor values. userId is declared below the constructor but is still a
      * field set there.
      */
     public class FindNotifyReq {
        private String oneDate;
        private String stageId;
        private String cancelCause;
        private String status;

         public FindNotifyReq(String oneDate, String stageId, String cancelCause, String status, String userId) {
             this.oneDate = oneDate;
             this.stageId = stageId;
             this.cancelCause = cancelCause;
             this.status = status;
             this.userId = userId;
         }

         private String userId;

    }
}
