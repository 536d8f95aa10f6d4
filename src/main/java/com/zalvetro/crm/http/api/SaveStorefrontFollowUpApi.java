/*
 * Saves a storefront follow-up record for a store. The constructor keeps the store id,
 * description, image URLs and labels; getObservable adds the current user id as createBy and the
 * token, then submits the map with url through AipService.cancelActivity.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 专柜上墙
 */
public class SaveStorefrontFollowUpApi extends BaseApi {
    String url = "https://api.example/app/storefrontFollowUp/save";
    AddScheduleReq req;

    /**
     * imagesUrl and labels are single strings passed through as given; combining several images or
     * labels into one value has to be done before calling this constructor.
     */
    public SaveStorefrontFollowUpApi(String storeId, String description, String imagesUrl, String labels) {
        req = new AddScheduleReq(storeId, description, imagesUrl, labels);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", req.storeId);
        map.put("description", req.description);
        map.put("labels", req.labels);
        map.put("imagesUrl", req.imagesUrl);
        // createBy is the stored user id read at request time, never a caller-supplied value.
        map.put("createBy", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).cancelActivity(url, map);
    }

    public class AddScheduleReq {

        private String storeId, description, imagesUrl, labels;

        public AddScheduleReq(String storeId, String description, String imagesUrl, String labels) {
            this.storeId = storeId;
            this.description = description;
            this.imagesUrl = imagesUrl;
            this.labels = labels;
        }
    }
}
