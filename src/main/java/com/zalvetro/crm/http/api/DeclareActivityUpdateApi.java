/*
 * Updates a declared activity by posting a SubmitAchievementModel as a JSON body to the update
 * endpoint. The model is wrapped at construction and serialised with Gson only when getObservable
 * runs.
 */
package com.zalvetro.crm.http.api;

import com.google.gson.Gson;
import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.model.SubmitAchievementModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class DeclareActivityUpdateApi extends BaseApi {

    String url = "https://crm.example/app/finance/declareActivity/update";

    AddScheduleReq req;

    public DeclareActivityUpdateApi(SubmitAchievementModel model) {
        req = new AddScheduleReq(model);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // Serialisation happens on each call, so changes made to the model after construction are
        // included in the body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req.model));

        // Uses the same AipService method as the save request; only the url passed in differs.
        return retrofit.create(AipService.class).declareActivity_save(url, requestBody);
    }

    public class AddScheduleReq {

        private SubmitAchievementModel model;

        public AddScheduleReq(SubmitAchievementModel model) {
            this.model = model;
        }
    }
}
