/*
 * Submits a SubmitAchievementModel to finance/detailed as a JSON body. Gson serialises the whole
 * model when getObservable runs, and the result goes to AipService.finance_detailed.
 */
package com.zalvetro.crm.http.api;

import com.google.gson.Gson;
import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.model.SubmitAchievementModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FinanceDeclareActivityApi extends BaseApi {
    String url = "https://crm.example/app/finance/detailed";
    FinanceDeclareActivityApi.AddScheduleReq req;

    public FinanceDeclareActivityApi(SubmitAchievementModel model) {
        this.req = new FinanceDeclareActivityApi.AddScheduleReq(model);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // No token is added here, so the model's content is all the server receives. Changes made
        // to the model before this line runs are included, because only a reference is kept.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req.model));
        return retrofit.create(AipService.class).finance_detailed(url, requestBody);
    }

    public class AddScheduleReq {
        private SubmitAchievementModel model;

        public AddScheduleReq(SubmitAchievementModel model) {
            this.model = model;
        }
    }
}
