/*
 * Fetches achievement statistics from one of four urls, picked by two constructor flags. isList
 * chooses between the list call and the single-record call, and flag_view 2 chooses the staff
 * endpoints over the company ones. The constructor stores both flags and an AddScheduleReq.
 * getObservable builds the shared filters and token, then adds userId only on the staff paths.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 业绩统计
 */
public class ReportAchieveApi extends BaseApi {

    String url_01 = "https://crm.example/app/report/achievementStaff/achievementList";
    String url_02 = "https://crm.example/app/report/hpageach/companyAchievementList";
    String url_03 = "https://crm.example/app/report/achievementStaff/achievementFind";
    String url_04 = "https://crm.example/app/report/hpageach/companyAchievementFind";
    AddScheduleReq req;
    /**
     * true selects getReportAchieveListModel with url_01 or url_02; false selects
     * getReportAchieveItemModel with url_03 or url_04.
     */
    boolean isList;
    /**
     * Only the value 2 is tested. 2 picks the achievementStaff urls, and every other value, such
     * as 0 or 1, picks the hpageach company urls.
     */
    int flag_view;

    public ReportAchieveApi(String userId, String dateTime, String regionId, String companyId, boolean isList, int flag_view) {
        this.isList = isList;
        this.flag_view = flag_view;
        req = new AddScheduleReq(userId, dateTime, regionId, companyId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Region and company are optional and are skipped when StringUtil.isEmpty reports them
        // empty; dateTime and the token are always sent.
        if (!StringUtil.isEmpty(req.regionId)) {
            map.put("regionId", req.regionId);
        }
        if (!StringUtil.isEmpty(req.companyId)) {
            map.put("companyId", req.companyId);
        }
        map.put("dateTime", req.dateTime);
        map.put("token", SPUtil.getString("token", ""));

        // Example: isList true with flag_view 2 and userId "u1" sends userId to url_01. isList
        // true with flag_view 1 sends no userId to url_02, even if one was given. isList false
        // follows the same pattern with url_03 and url_04.
        if (isList) {
            if (flag_view == 2) {
                if (!StringUtil.isEmpty(req.userId)) {
                    map.put("userId", req.userId);
                }
                return retrofit.create(com.zalvetro.crm.http.AipService.class).getReportAchieveListModel(url_01, map);
            } else {
                return retrofit.create(com.zalvetro.crm.http.AipService.class).getReportAchieveListModel(url_02, map);
            }

        } else {
            if (flag_view == 2) {
                if (!StringUtil.isEmpty(req.userId)) {
                    map.put("userId", req.userId);
                }
                return retrofit.create(com.zalvetro.crm.http.AipService.class).getReportAchieveItemModel(url_03, map);
            } else {
                return retrofit.create(com.zalvetro.crm.http.AipService.class).getReportAchieveItemModel(url_04, map);
            }

        }


    }

    public class AddScheduleReq {
        private String regionId;
        private String userId;
        private String dateTime;
        private String companyId;

        public AddScheduleReq(String userId, String dateTime, String regionId, String companyId) {
            this.regionId = regionId;
            this.userId = userId;
            this.dateTime = dateTime;
            this.companyId = companyId;
        }
    }

}
