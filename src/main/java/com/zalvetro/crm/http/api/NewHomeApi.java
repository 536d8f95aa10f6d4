/*
 * Fetches home page summary data from one of two endpoints chosen by an int flag. The constructor
 * stores the region and company ids in a holder, along with the flag. getObservable builds a map
 * with those ids, the stored user id as createBy and the stored token. It calls getHomeTop when
 * flag is 0 and getHomeBottom for any other value. NewHomeTop and NewHomeBottom hold public String
 * fields named like the counts listed in the class comments.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 首页汇总
 */

public class NewHomeApi extends BaseApi {
    /**
     * "activityCounts": 0,//活动开展的周才汇总
     * "stageCounts": 0,//大阶段签单和
     * "storecounts": 0,//大阶段签单店数
     * "paymoneys": 0,//项目增款和
     * "worshipstore": 0//膜拜店数
     */
    /**
     * "sellstore"--待签单-dshstores
     * "ysellstore"--已接单
     * "postponestore"--延期店数-dshcontracts
     * "activity"--顾问活动家数-activitys
     * "worship"--膜拜店数-worship
     */
    AddScheduleReq req;
    String urlTop = "https://api.service.example/app/findAppPicChart";
    String urlBottom = "https://api.service.example/app/findAppHomePageTable";
    /**
     * Only 0 selects the chart endpoint; 1, -1 or any other value selects the table endpoint.
     */
    int flag;

    public NewHomeApi(String regionId, String companyId, int flag) {
        this.req = new AddScheduleReq(regionId,companyId);
        this.flag = flag;
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // regionId and companyId are always sent, even when null, because nothing here checks
        // them.
        map.put("regionId", req.regionId);
        map.put("companyId", req.companyId);
        // createBy is taken from stored preferences under the userid key rather than from the
        // caller, with an empty-string default.
        map.put("createBy", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));
        return flag == 0 ? retrofit.create(AipService.class).getHomeTop(urlTop, map)
                : retrofit.create(AipService.class).getHomeBottom(urlBottom, map);
    }

    public class AddScheduleReq {
        private String regionId;//省市的编号
        private String companyId;//公司的编号

        public AddScheduleReq(String regionId, String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;
        }
    }

    /**
     * Every count is typed as a String, so a caller that needs a number must parse it.
     */
    public class NewHomeTop{
        public String activityCounts;
        public String stageCounts;
        public String storecounts;
        public String paymoneys;
        public String worshipstore;
        public String storeInfoCounts;//活动开展的天才汇总
    }

    public class NewHomeBottom{
        public String sellstores;
        public String ysellstores;
        public String dshstores;
        public String teamstores;
        public String worship;
        public String postponestores;
        public String activitys;
        public String dshcontracts;
    }

}
