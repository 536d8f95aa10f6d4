/*
 * Queries the activity list. The constructor packs sixteen filter strings into a nested request
 * object and keeps isFromStore and isActivity beside it; getObservable turns them into a string
 * map for AipService.activityDay. isActivity chooses between two parameter sets: an activity
 * search that fills in partial start and end times and uses the stored user id, or a plain month
 * search. isFromStore then decides whether storeId carries a value, and the token read from SPUtil
 * at call time is added last. ActivityDayBean is a separate getter and setter holder that
 * getObservable does not touch.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * isActivity = true 时按当前用户及筛选条件查询活动，否则按月份查询
 */
public class ActivityDayApi extends BaseApi {
    AddScheduleReq req;
    String url = "https://service.example/app/findActivityList";
    /**
     * Only the value 1 blanks storeId in getObservable; any other value, including 0, sends
     * req.storeId.
     */
    int isFromStore;//1表示从某个门店跳转过来的

    /**
     * Read only in getObservable; when true, the month field is ignored and the activity filters
     * are sent instead.
     */
    boolean isActivity;
    public ActivityDayApi(String limit, String page, String skillBy, String userType, String storeId,
                          String status, int isFromStore, String storeName,
                          String month,
                          boolean isActivity,
                          String regionId,
                          String companyId,
                          String markedName,
                          String saleName,
                          String skillName,
                          String isOwn,
                          String activityStartTime,
                          String activityEndTime) {
        // Passes the constructor's values in the same order, minus isFromStore and isActivity;
        // every parameter is a String, so two swapped positions still compile.
        req = new AddScheduleReq(limit, page, skillBy, userType, storeId, status, storeName, month, regionId, companyId, markedName, saleName, skillName, isOwn, activityStartTime, activityEndTime);
        this.isFromStore = isFromStore;
        this.isActivity = isActivity;
        setShowDialog(true);
    }

    /**
     * Non-static inner holder whose private fields getObservable reads directly, which Java allows
     * between a nested class and its outer class.
     */
    public class AddScheduleReq {
        private String limit;
        private String page;
        private String skillBy;
        private String userType;
        private String month;
        private String storeId;
        private String status;
        private String storeName;//搜索用
        private String regionId;
        private String companyId;
        private String markedName;
        private String saleName;
        private String skillName;
        private String isOwn;
        private String activityStartTime;
        private String activityEndTime;

        public AddScheduleReq(String limit, String page, String skillBy, String userType, String storeId, String status, String storeName, String month, String regionId, String companyId, String markedName, String saleName, String skillName, String isOwn, String activityStartTime, String activityEndTime) {
            this.limit = limit;
            this.storeName = storeName;
            this.month = month;
            this.page = page;
            this.skillBy = skillBy;
            this.userType = userType;
            this.storeId = storeId;
            this.status = status;
            this.regionId = regionId;
            this.companyId = companyId;
            this.markedName = markedName;
            this.saleName = saleName;
            this.skillName = skillName;
            this.isOwn = isOwn;
            this.activityStartTime = activityStartTime;
            this.activityEndTime = activityEndTime;
        }
    }

    @Override
    protected Observable getObservable() {
        // Values go in as given, so a null filter becomes a null map value; only the isActivity
        // branch replaces empty filters with defaults.
        Map<String, String> map = new HashMap<>();
        map.put("limit", req.limit);
        map.put("page", req.page);
        // skillBy is put here for both modes, but the isActivity branch overwrites it with the
        // stored user id.
        map.put("skillBy", req.skillBy);
        map.put("userType", req.userType);
        map.put("status", req.status);
        map.put("storeName", req.storeName);
        if (isActivity) {

            String activityStartTime = req.activityStartTime;
            String activityEndTime = req.activityEndTime;
            // 只有年月时补全为当月第一天和最后一天
            if (!StringUtil.isEmpty(activityStartTime) && activityStartTime.length() < 10) {
                // A value shorter than the ten characters of yyyy-MM-dd is taken as year-month and
                // gets day 01, so a seven-character yyyy-MM becomes yyyy-MM-01; a ten-character
                // value passes unchanged, and a null or empty one is put as is.
                activityStartTime = activityStartTime + "-" + "01";
            }
            if (!StringUtil.isEmpty(activityEndTime) && activityEndTime.length() < 10) {
                // Year and month come from splitting on '-'; a value with no '-' makes index 1
                // throw ArrayIndexOutOfBoundsException, and non-digit parts make parseInt throw
                // NumberFormatException, both escaping getObservable.
                int yaer = Integer.parseInt(activityEndTime.split("-")[0]);
                int months = Integer.parseInt(activityEndTime.split("-")[1]);
                // The count from StringUtil.getDays is appended as is, so a yyyy-MM for which it
                // returns 30 becomes yyyy-MM-30.
                int days = StringUtil.getDays(yaer, months);
                activityEndTime = activityEndTime + "-" + days;
            }
            // Replaces the caller's skillBy with the user id saved under "userid", defaulting to
            // an empty string.
            map.put("skillBy", SPUtil.getString("userid",""));
            // Each optional filter is sent as an empty string, rather than null or left out,
            // whenever StringUtil.isEmpty accepts it.
            map.put("regionId",StringUtil.isEmpty(req.regionId)?"":req.regionId);
            map.put("companyId",StringUtil.isEmpty(req.companyId)?"":req.companyId);
            map.put("markedName",StringUtil.isEmpty(req.markedName)?"":req.markedName);
            map.put("saleName",StringUtil.isEmpty(req.saleName)?"":req.saleName);
            map.put("skillName",StringUtil.isEmpty(req.skillName)?"":req.skillName);
            map.put("activityStartTime",activityStartTime);
            map.put("activityEndTime",activityEndTime);
            // isOwn falls back to "101" when empty, instead of the empty string used for the other
            // filters.
            map.put("isOwn",StringUtil.isEmpty(req.isOwn)?"101":req.isOwn);

        } else {
            // Month mode sends only the month; the region, company, name, isOwn and time filters
            // held in req are dropped.
            map.put("month", req.month);
        }
        if(isFromStore == 1) {
            // The storeId key is still sent in this case, but with an empty value.
            map.put("storeId", "");
        }else {
            map.put("storeId", req.storeId);
        }
        // The token is read at call time rather than in the constructor, so a token saved after
        // this object was built is still used.
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).activityDay(url, map);
    }

    /**
     * Getter and setter holder for activity fields; the request code in this class neither creates
     * nor reads it, and as a non-static inner class, building it with new needs an ActivityDayApi
     * instance.
     */
    public class ActivityDayBean{

        /**
         * chainFlag, isHidePhone, embroideredLeader, embroideredLeaderPhone and outputValue are
         * public and have no accessors, unlike the private fields beside them.
         */
        public String chainFlag;
        private String storeId;//所在门店的id
        private String storeName;//所在门店的名称
        private String id;//活动ID
        private String activityStartTime;//开始时间
        private String activityEndTime;//结束时间
        private String address;//门店的地址
        private String leaderName;//负责人姓名
        private String phone;//负责人电话
        private String status;//活动状态
        private String targetPerformance;//目标业绩
        private String inviteNum;//计划邀约人数
        private String activityAddress;//活动的详细地址
        public String isHidePhone;
        public String embroideredLeader;
        public String embroideredLeaderPhone;
        public String outputValue;

        public String getSalesId() {
            return salesId;
        }

        public void setSalesId(String salesId) {
            this.salesId = salesId;
        }

        public String getSalesName() {
            return salesName;
        }

        public void setSalesName(String salesName) {
            this.salesName = salesName;
        }

        /**
         * salesId, salesName and salesMobile are declared after their accessors, which Java
         * permits for fields.
         */
        private String salesId;
        private String salesName;

        public String getSalesMobile() {
            return salesMobile;
        }

        public void setSalesMobile(String salesMobile) {
            this.salesMobile = salesMobile;
        }

        private String salesMobile;

        /**
         * 活动状态
         * @return
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * activityStatus is a field separate from status, with its own accessors.
         */
        public String getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        private String activityStatus;

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public void setActivityEndTime(String activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        /**
         * 活动ID
         * @return
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public void setActivityStartTime(String activityStartTime) {
            this.activityStartTime = activityStartTime;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getActivityAddress() {
            return activityAddress;
        }

        public void setActivityAddress(String activityAddress) {
            this.activityAddress = activityAddress;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTargetPerformance() {
            return targetPerformance;
        }

        public void setTargetPerformance(String targetPerformance) {
            this.targetPerformance = targetPerformance;
        }

        public String getInviteNum() {
            return inviteNum;
        }

        public void setInviteNum(String inviteNum) {
            this.inviteNum = inviteNum;
        }

        /**
         * type has accessors, but nothing in this class assigns it.
         */
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
