/*
 * Fetches a ranking list for a region and company, sending the stored user id as createBy, the
 * token and one period key chosen by flag to the findRankingList URL via AipService.getVisitTiger.
 * VisitTigerBean shapes a ranking result, nesting a list of Oneself entries beside a
 * RankingListModel list.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.model.RankingListModel;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class VisitTigerApi extends BaseApi {
    String url = "https://crm.example/app/findRankingList";
    AddScheduleReq req;
    /**
     * Period selector read in getObservable: 0, 1 or any other value.
     */
    int flag;

    public VisitTigerApi(String regionId, String companyId, int flag) {
        this.req = new AddScheduleReq(regionId, companyId);
        this.flag = flag;
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("createBy", SPUtil.getString("userid", ""));
        map2.put("regionId", req.regionId);
        map2.put("companyId", req.companyId);
        map2.put("token", SPUtil.getString("token", ""));
        // flag 0: 今日, 1: 本周, 其他: 本月
        if (flag == 0) {
            map2.put("today", flag + "");
        } else if (flag == 1) {
            map2.put("thisWeeks", flag + "");
        } else {
            map2.put("thisMonth", flag + "");
        }
        return retrofit.create(AipService.class)
                .getVisitTiger(url, map2);
    }


    public class AddScheduleReq {
        private String regionId;
        private String companyId;

        public AddScheduleReq(String regionId, String companyId) {
            this.regionId = regionId;
            this.companyId = companyId;
        }

    }


    /**
     * Only public fields; VisitTigerBean and Oneself are inner, non-static classes, so creating an
     * Oneself directly needs an enclosing VisitTigerBean, which in turn needs a VisitTigerApi.
     */
    public class VisitTigerBean {


        public String ranking;
        public List<Oneself> oneself;
        public List<RankingListModel> rankingList;


        public class Oneself {
            public Oneself(String createBy, String updateTime, String counts, String icon, String createName, String rownum) {
                this.createBy = createBy;
                this.updateTime = updateTime;
                this.counts = counts;
                this.icon = icon;
                this.createName = createName;
                this.rownum = rownum;
            }

            public String createBy;
            public String updateTime;
            public String counts;
            public String icon;
            public String createName;
            public String rownum;
        }

    }

}
