/*
 * Requests the company market list for the signed-in user, taking both the user id and the token
 * from SPUtil when the request is built; FindNotifyReq holds no data, so the constructor only sets
 * the dialog flag.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class SelectMarketApi extends BaseApi {

    String url = "https://api.example/app/findCompanyMarkets";
    FindNotifyReq req;

    public SelectMarketApi() {
        this.req = new FindNotifyReq();
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap();
        // No constructor argument is involved: the id comes from storage under the key "userid".
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).marketTree(url, map);
    }


    public class FindNotifyReq {

        public FindNotifyReq() {
        }

    }

}
