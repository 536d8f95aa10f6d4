/*
 * Saves a declared activity by sending the whole SubmitAchievementModel as a JSON body. The
 * constructor wraps the model. getObservable serialises it with Gson and posts it through
 * AipService.declareActivity_save. No token or user id is added outside the model.
 */
package com.zalvetro.crm.http.api;

import com.google.gson.Gson;
import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.model.SubmitAchievementModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class DeclareActivitySaveApi extends BaseApi {

    String url = "https://crm.example/app/finance/declareActivity/save";

    AddScheduleReq req;

    public DeclareActivitySaveApi(SubmitAchievementModel model) {
        req = new AddScheduleReq(model);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // The body is typed as UTF-8 JSON. A null model would be serialised by Gson as the text
        // null.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req.model));

        return retrofit.create(AipService.class).declareActivity_save(url, requestBody);
    }

    public class AddScheduleReq {

        private SubmitAchievementModel model;

        public AddScheduleReq(SubmitAchievementModel model) {

            this.model = model;
        }
    }
}
