/*
 * Fetches a store sales list for the signed-in user at a given activity time. The user id and
 * token are read from saved preferences when the request is built; the caller supplies only
 * activityTime.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StoreSalesListApi extends BaseApi {
    String url = "https://app.example/app/storeSalesList";
    AddScheduleReq req;

    public StoreSalesListApi(String activityTime) {
        req = new AddScheduleReq(activityTime);
        setShowDialog(true);
    }

    public class AddScheduleReq {

        private String activityTime;

        public AddScheduleReq(String activityTime) {
            this.activityTime = activityTime;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // The value is saved under the "userid" key but sent as "userId". If nothing is saved, an
        // empty string goes out.
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("activityTime", req.activityTime);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).storeSalesList(url, map);
    }
}
