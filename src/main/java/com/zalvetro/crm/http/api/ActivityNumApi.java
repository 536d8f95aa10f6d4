/*
 * Requests a count using one of two parameter sets. When isFromActivity is "1", it sends activity
 * filters with completed start and end times to the activity count url; otherwise it sends stage
 * filters with numeric defaults to the stage count url. The constructor only stores the values in
 * a nested request object. getObservable builds the map, always adding userType and the token from
 * SPUtil, and calls AipService.getNum with whichever url the field holds at that moment.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ActivityNumApi extends BaseApi {

    AddScheduleReq req;
    String url = "https://service.example/app/find/stage/count";
    /**
     * Copied into url by getObservable when activities are counted.
     */
    String url_activity = "https://service.example/app/findActivityCount";
    String isFromActivity;//为"1"时查询活动数量

    public ActivityNumApi(String isFromActivity,String regionId,String companyId,String markedName,String saleName,String skillName,String isOwn,String activityStartTime,String activityEndTime,String storeName,String trainType) {
        this.isFromActivity = isFromActivity;
        req = new AddScheduleReq(regionId,companyId, markedName, saleName, skillName, isOwn, activityStartTime, activityEndTime, storeName, trainType);
        setShowDialog(true);
    }

    public class AddScheduleReq {
        private String regionId;
        private String companyId;
        private String markedName;
        private String saleName;
        private String skillName;
        private String isOwn;
        private String activityStartTime;
        private String activityEndTime;
        private String storeName;
        private String trainType;//训练状态

        public AddScheduleReq( String regionId, String companyId, String markedName, String saleName, String skillName, String isOwn, String activityStartTime, String activityEndTime,String storeName,String trainType) {
            this.regionId = regionId;
            this.companyId = companyId;
            this.markedName = markedName;
            this.saleName = saleName;
            this.skillName = skillName;
            this.isOwn = isOwn;
            this.activityStartTime = activityStartTime;
            this.activityEndTime = activityEndTime;
            this.storeName = storeName;
            this.trainType = trainType;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // userType comes from SPUtil for both branches, not from a constructor argument.
        map.put("userType", SPUtil.getString("userType",""));
        // The comparison "1".equals(...) lets a null isFromActivity fall through to the stage
        // branch instead of throwing.
        if("1".equals(isFromActivity)){
            String activityStartTime = req.activityStartTime;
            String activityEndTime = req.activityEndTime;
            // 只有年月时补全为当月第一天和最后一天
            if (!StringUtil.isEmpty(activityStartTime) && activityStartTime.length() < 10) {
                // Same completion as the activity list: a start shorter than ten characters gains
                // -01, and an end gains the StringUtil.getDays count, so yyyy-MM with a count of
                // 31 becomes yyyy-MM-31; an end without a '-' throws on index 1.
                activityStartTime = activityStartTime + "-" + "01";
            }
            if (!StringUtil.isEmpty(activityEndTime) && activityEndTime.length() < 10) {
                int yaer = Integer.parseInt(activityEndTime.split("-")[0]);
                int months = Integer.parseInt(activityEndTime.split("-")[1]);
                int days = StringUtil.getDays(yaer, months);
                activityEndTime = activityEndTime + "-" + days;
            }
            // In this branch, the stored user id is sent as skillBy; the stage branch sends it as
            // sellId.
            map.put("skillBy", SPUtil.getString("userid",""));
            map.put("regionId",StringUtil.isEmpty(req.regionId)?"":req.regionId);
            map.put("companyId",StringUtil.isEmpty(req.companyId)?"":req.companyId);
            map.put("markedName",StringUtil.isEmpty(req.markedName)?"":req.markedName);
            map.put("saleName",StringUtil.isEmpty(req.saleName)?"":req.saleName);
            map.put("skillName",StringUtil.isEmpty(req.skillName)?"":req.skillName);
            map.put("activityStartTime",activityStartTime);
            map.put("activityEndTime",activityEndTime);
            map.put("isOwn",StringUtil.isEmpty(req.isOwn)?"101":req.isOwn);

            // url is an instance field, so this assignment persists, and later getObservable calls
            // on the same object also target the activity count url, whichever branch they take.
            url = url_activity;
            // storeName is sent as passed here, possibly null, whereas the stage branch turns an
            // empty one into an empty string.
            map.put("storeName",req.storeName);
        }else {
            map.put("sellId", SPUtil.getString("userid",""));
            map.put("storeName", StringUtil.isEmpty(req.storeName)?"":req.storeName);
            // The stage count reuses activityStartTime as the month, without any completion.
            map.put("month",req.activityStartTime);
            map.put("isOwn",StringUtil.isEmpty(req.isOwn)?"101":req.isOwn);
            // Stage defaults: trainType, regionId and companyId become "0" when empty, while the
            // name filters become empty strings.
            map.put("trainType",StringUtil.isEmpty(req.trainType)?"0":req.trainType);
            map.put("regionId",StringUtil.isEmpty(req.regionId)?"0":req.regionId);
            map.put("companyId",StringUtil.isEmpty(req.companyId)?"0":req.companyId);
            // The key here is marketName, while the activity branch sends the same value under
            // markedName.
            map.put("marketName",StringUtil.isEmpty(req.markedName)?"":req.markedName);
            map.put("saleName",StringUtil.isEmpty(req.saleName)?"":req.saleName);
        }

        // The token is added after either branch, so both count requests carry it.
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getNum(url, map);
    }
}
