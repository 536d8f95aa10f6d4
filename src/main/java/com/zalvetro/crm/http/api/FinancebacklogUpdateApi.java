/*
 * Sends a finance backlog update. The constructor packs the four caller values into a request
 * holder and turns on the base class's show-dialog flag. getObservable then copies them into a
 * flat string map, adds the stored user id and token read through SPUtil, and passes the map and
 * url to the AipService method finance_backlogUpdate.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FinancebacklogUpdateApi extends BaseApi {
    public FinancebacklogUpdateApi(String dbId, String reviewId, String status, String description) {
        // The values are only held here; they reach the map when getObservable runs, which is also
        // when the session values are read.
        req = new AddScheduleReq(dbId, reviewId, status, description);
        setShowDialog(true);
    }

    String url = "https://api.example/app/finance/backlogUpdate";
    AddScheduleReq req;


    public class AddScheduleReq {

        private String dbId;
        private String reviewId;
        private String status;
        private String description;

        public AddScheduleReq(String dbId, String reviewId, String status, String description) {
            this.dbId = dbId;
            this.reviewId = reviewId;
            this.status = status;
            this.description = description;
        }
    }

    @Override
    protected Observable getObservable() {

        Map<String, String> map = new HashMap<>();
        map.put("dbId", req.dbId);
        map.put("reviewId", req.reviewId);
        map.put("description", req.description);
        map.put("status", req.status);
        // The stored value is read under the lowercase key "userid" but sent under the name
        // "userId".
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).finance_backlogUpdate(url, map);
    }
}
