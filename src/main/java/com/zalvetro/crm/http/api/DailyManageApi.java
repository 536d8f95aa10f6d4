/*
 * Builds the request for a paged list of daily activities. The constructor packs its ten filter
 * strings into an AddScheduleReq and sets the dialog flag. Later, getObservable copies that holder
 * into a form map, adds the stored user id, the token and a fixed page size, and passes the map
 * with the endpoint to AipService.getDailyManage. DailyManageBean is a separate holder of
 * activity, store, region, company and performance values, and getObservable does not touch it.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class DailyManageApi extends BaseApi {

    /**
     * Endpoint passed as the first argument to getDailyManage on every call.
     */
    String url = "https://crm.example/app/activitiesDailyList";

    /**
     * Assigned once in the constructor and only read afterwards, by getObservable.
     */
    AddScheduleReq req;

    /**
     * @param storeName         门店名称
     * @param sellName          销售
     * @param marketName        市场
     * @param skillName         技师
     * @param region            区域id
     * @param company           公司id
     * @param activityStartTime 活动开始时间
     * @param activityEndTime   活动结束时间
     * @param page              页数
     */
    public DailyManageApi(String storeName, String sellName, String marketName, String skillName, String region, String company, String activityStartTime, String activityEndTime, String page, String isOwn) {
        // The holder's constructor takes the same parameter order as this one, so region and
        // company come out under regionId and companyId in the map.
        this.req = new AddScheduleReq(storeName, sellName,marketName, skillName, region, company, activityStartTime, activityEndTime, page, isOwn);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // Keys are the form names the request sends. A null argument is stored as a null value,
        // since HashMap accepts null values.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userid", ""));
        map.put("storeName", req.storeName);
        map.put("sellName", req.sellName);
        map.put("marketName", req.marketName);
        map.put("skillName", req.skillName);
        map.put("regionId", req.region);
        map.put("companyId", req.company);
        map.put("activityEndTime", req.activityEndTime);
        map.put("activityStartTime", req.activityStartTime);
        map.put("page", req.page);
        map.put("isOwn", req.isOwn);
        // The page size is fixed at ten per request whatever the caller passes, and only page
        // varies between calls.
        map.put("limit", "10");
        // The token is read when the request is built, not in the constructor, so a token stored
        // after this object was created is still the one sent.
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).getDailyManage(url, map);
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its enclosing request object.
     */
    public class AddScheduleReq {

        private String storeName;
        private String sellName;
        private String marketName;
        private String skillName;
        private String region;
        private String company;
        private String activityStartTime;
        private String activityEndTime;
        private String page;
        private String isOwn;

        public AddScheduleReq(String storeName, String sellName,String marketName, String skillName, String region, String company, String activityStartTime, String activityEndTime, String page, String isOwn) {

            this.storeName = storeName;
            this.sellName = sellName;
            this.marketName = marketName;
            this.skillName = skillName;
            this.region = region;
            this.company = company;
            this.activityStartTime = activityStartTime;
            this.activityEndTime = activityEndTime;
            this.page = page;
            this.isOwn = isOwn;
        }
    }

    public class DailyManageBean {


        public String activityEndTime;
        public String activityId;
        public String activityStartTime;
        public String company;
        public String companyId;

        /**
         * BigDecimal keeps the performance figures exact, without the rounding that double would
         * bring.
         */
        public BigDecimal countPerformance;
        public String  id;
        public BigDecimal performanceProportion;
        public String region;
        public String regionId;

        public String storeId;
        public String storeName;
        public BigDecimal targetPerformance;

    }
}
