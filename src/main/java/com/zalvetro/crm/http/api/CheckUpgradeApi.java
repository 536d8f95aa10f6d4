/*
 * Builds the upgrade-check request: the constructor keeps the app id and version code in a
 * CheckUpgradeReq and turns on the BaseApi dialog flag, and getObservable later puts them with the
 * saved token into a string map passed with the url field to AipService.checkUpgrade.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class CheckUpgradeApi extends BaseApi{
    String url = "https://app.example/app/upgrade/findByUpgradeList";
    CheckUpgradeReq req;
    public CheckUpgradeApi(String appId, String versionCode) {
        req = new CheckUpgradeReq(appId, versionCode);
        setShowDialog(true);
    }
    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("appId", req.appId);
        map.put("versionCode", req.versionCode);
        // The token is read from SPUtil each time getObservable runs, not in the constructor, so a
        // value saved after construction is still used; with none stored the map gets an empty
        // string.
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).checkUpgrade(url, map);
    }
    public class CheckUpgradeReq{
        private String appId;
        private String versionCode;
        CheckUpgradeReq(String appId, String versionCode){
            this.appId = appId;
            this.versionCode = versionCode;
        }
    }
}
