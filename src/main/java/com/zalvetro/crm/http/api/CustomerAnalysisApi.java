/*
 * Requests customer analysis data for one model value: the constructor stores it in an
 * AddScheduleReq and sets the dialog flag, and getObservable passes it with the saved token to
 * AipService.getText under the url field.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 客户分析
 */
public class CustomerAnalysisApi extends BaseApi {
    String url = "https://app.example/app/customerAnalysis";
    AddScheduleReq req;
    public CustomerAnalysisApi (String model) {
        req = new AddScheduleReq(model);
        setShowDialog(true);
    }
    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<String, String>();
        // The model is put as given, with no blank check, so a null becomes a null map value.
        map.put("model", req.model);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).getText(url, map);
    }

    public class AddScheduleReq {
        private String model;

        public AddScheduleReq(String model) {
            this.model = model;
        }
    }
}
