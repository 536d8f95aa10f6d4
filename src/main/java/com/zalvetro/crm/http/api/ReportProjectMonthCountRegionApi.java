/*
 * Requests a monthly project count whose endpoint depends on the int stored in mouth. With 6 it
 * calls the region URL with only the token. With 7 it calls the company URL and also sends the
 * region id held by countCompanyReq. Both paths go through
 * AipService.report_project_month_count_region.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class ReportProjectMonthCountRegionApi extends BaseApi {


    String url = "";

    RequestBody requestBody;


    public ReportProjectMonthCountRegionApi(int mouth) {
        this.mouth = mouth;
        setShowDialog(true);
    }

    CountRegionReq req;

    public class CountRegionReq {
    }


    public ReportProjectMonthCountRegionApi(int mouth, String regionId) {
        countCompanyReq = new CountCompanyReq(regionId);
        this.mouth = mouth;
        setShowDialog(true);
    }

    public class CountCompanyReq {
        private String regionId;//	区域id

        public CountCompanyReq(String regionId) {
            this.regionId = regionId;
        }
    }


    CountCompanyReq countCompanyReq;

    /**
     * Read only in getObservable to pick the URL; any value other than 6 or 7 leaves url at its
     * field initializer.
     */
    int mouth = 0;

    @Override
    protected Observable getObservable() {


        Map<String, String> map = new HashMap<>();

        // Example: new ReportProjectMonthCountRegionApi(7, "r1") sends regionId=r1 plus the token
        // to the company URL.
        if (6 == mouth) {
            url = "https://api.example/report/project/month/count/region";

        } else if (7 == mouth) {
            url = "https://api.example/report/project/month/count/company";
            // countCompanyReq is assigned only by the two-argument constructor, so the value 7
            // depends on building the object that way.
            map.put("regionId", countCompanyReq.regionId);

        }
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).report_project_month_count_region(url, map);
    }
}
