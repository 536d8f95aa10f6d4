/*
 * Fetches dictionary entries of a given type from findDict. The flag picks which AipService
 * method, and so which response handling, receives the same URL and map.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ExpensePatternApi extends BaseApi {
    String url = "https://crm.example/app/findDict";
    ExpensePatternApi.FindNotifyReq req;
    /**
     * Selects the service method: 0, 1, 2 and 4 each pick a named method, and any other value,
     * such as 3 or 5, falls through to getContractEndDateBean.
     */
    int flag;

    public ExpensePatternApi(String type,int flag) {
        this.req = new ExpensePatternApi.FindNotifyReq(type);
        this.flag = flag;
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Only type and token are sent; flag stays on the client and never reaches the server.
        map.put("type", req.type);
        map.put("token", SPUtil.getString("token",""));
        return  flag == 0 ? retrofit.create(AipService.class).expense_pattern(url, map):
                flag == 1 ? retrofit.create(AipService.class).getMarriedStatus(url, map):
                flag == 2 ? retrofit.create(AipService.class).getStoreLevel(url, map):
                flag == 4 ? retrofit.create(AipService.class).getVisitStoreWay(url, map):
                 retrofit.create(AipService.class).getContractEndDateBean(url, map);
    }

    public class FindNotifyReq {
        private String type;

        public FindNotifyReq(String type) {
            this.type = type;
        }
    }
}
