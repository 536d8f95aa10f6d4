/*
 * Builds the region achievement count request. The constructor keeps page, limit and regionId in a
 * nested holder. getObservable maps page, limit and the token read at call time, then passes them
 * with the fixed url to AipService.report_achievement_region_count.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class AchievementRegionCountApi extends BaseApi {

    AddScheduleReq req;
    String url = "https://service.example/report/achievement/region/count";
    public AchievementRegionCountApi(String page, String limit, String regionId) {
        req = new AddScheduleReq(page, limit, regionId);
        setShowDialog(true);
    }

    public class AddScheduleReq {
        private String page;
        private String limit;
        private String regionId;

        public AddScheduleReq(String page, String limit, String regionId) {
            this.regionId = regionId;
            this.page = page;
            this.limit = limit;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("page", req.page);
        map.put("limit", req.limit);
        // The token is read from SPUtil when the observable is built, falling back to an empty
        // string when none is stored.
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).report_achievement_region_count(url,map);
    }
}
