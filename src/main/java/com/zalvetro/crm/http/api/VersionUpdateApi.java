/*
 * Fetches the upgrade log list by posting a fixed appId of "1" and the stored token to the
 * findList URL through AipService.getVersionUpdateList. No user id is sent, and the AddScheduleReq
 * built in the constructor carries no fields.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class VersionUpdateApi extends BaseApi {
    String url = "https://crm.example/app/upgradeLog/findList";
    AddScheduleReq req;

    public VersionUpdateApi() {
        this.req = new AddScheduleReq();
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("appId", "1");
        map2.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class)
                .getVersionUpdateList(url, map2);
    }


    public class AddScheduleReq {


    }

}
