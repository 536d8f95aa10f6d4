/*
 * Requests the count and ratio of stores per level. The constructor stores region, company and a
 * month value, and getObservable adds the stored user id as createBy, plus the token, before
 * calling AipService.getStoreLevelNum.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 获取门店各级别数量比例
 */
public class GetStoreLevelNumApi extends BaseApi {

    String url ="https://crm.example/app/storefrontInfo/storeRankCount";
    AddScheduleReq req;

    public GetStoreLevelNumApi(String regionId,String companyId,String dateTime){
        req = new AddScheduleReq(regionId,companyId,dateTime);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("createBy", SPUtil.getString("userid", ""));
        map.put("regionId", req.regionId);
        map.put("companyId", req.companyId);
        // Appends "-01" to the caller's value, so a year-month such as yyyy-MM goes out as
        // yyyy-MM-01. String concatenation turns a null dateTime into the text null-01.
        map.put("dateTime", req.dateTime+"-01");
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getStoreLevelNum(url, map);
    }

    public class AddScheduleReq {
        private String regionId;
        private String companyId;
        private String dateTime;

        public AddScheduleReq(String regionId,String companyId,String dateTime) {
            this.regionId = regionId;
            this.companyId = companyId;
            this.dateTime = dateTime;
        }
    }
}
