/*
 * Lists sea records for the current user, either the shared list or the private one. The
 * constructor stores the page and search filters in an AddScheduleReq and keeps isPrivate;
 * getObservable fills the parameter map, picks the endpoint from isPrivate and calls
 * AipService.findSea.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 公海/私海列表
 */
public class SeaListApi extends BaseApi {
    String url = "https://api.example/app/findSeaByUser";
    String pri_url = "https://api.example/app/findPrivateSeaByUser";
    AddScheduleReq req;
    /**
     * Decides in getObservable whether url or pri_url is used; it is set only in the constructor.
     */
    private boolean isPrivate;

    public SeaListApi(boolean isPrivate, String page, String storeName, String contractNo, String seaNo, String provinceCode, String cityCode, String levelId, String seaIdEnd) {
        req = new AddScheduleReq(page, storeName, contractNo, seaNo, provinceCode, cityCode, levelId, seaIdEnd);
        this.isPrivate = isPrivate;
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userid", ""));
        // The page size is fixed at "10" here; callers choose only which page to fetch.
        map.put("limit", "10");
        map.put("page", req.page);
        map.put("token", SPUtil.getString("token",""));
        // All search filters are put even when null or empty, so unused filters still appear as
        // keys in the map.
        map.put("storeName", req.storeName);
        map.put("contractNo", req.contractNo);
        map.put("seaNo", req.seaNo);
        map.put("provinceCode", req.provinceCode);
        map.put("cityCode", req.cityCode);
        map.put("levelId", req.levelId);
        map.put("seaIdEnd", req.seaIdEnd);
        // This replaces the url field itself, not a local copy, so after the first call on a
        // private instance every later call also uses pri_url; a shared-list instance never
        // switches, because isPrivate cannot change after construction.
        if(isPrivate){ // 私海：我的线索
            url = pri_url;
        }
        return retrofit.create(AipService.class).findSea(url, map);
    }

    public class AddScheduleReq {
        private String page, storeName, contractNo, seaNo, provinceCode, cityCode, levelId, seaIdEnd;

        public AddScheduleReq(String page, String storeName, String contractNo, String seaNo, String provinceCode, String cityCode, String levelId, String seaIdEnd) {
            this.page = page;
            this.storeName = storeName;
            this.contractNo = contractNo;
            this.seaNo = seaNo;
            this.provinceCode = provinceCode;
            this.cityCode = cityCode;
            this.levelId = levelId;
            this.seaIdEnd = seaIdEnd;
        }
    }
}
