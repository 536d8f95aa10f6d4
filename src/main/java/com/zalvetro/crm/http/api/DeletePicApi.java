/*
 * Removes a stored file by its url. The constructor wraps the file's url, and getObservable sends
 * it with the stored token through AipService.saveSchedule. The constructor does not call
 * setShowDialog.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class DeletePicApi extends BaseApi {

    String url = "https://crm.example/app/sysFile/remove";

    AddScheduleReq req;

    /**
     * The parameter named url shadows the field. The endpoint field stays unchanged, and only the
     * holder receives the caller's file url.
     */
    public DeletePicApi(String url) {
        req = new AddScheduleReq(url);
    }


    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("url", req.url);
        map.put("token", SPUtil.getString("token", ""));
        // Here url is the endpoint field. The file url travels as the "url" form value.
        return retrofit.create(AipService.class).saveSchedule(url, map);
    }

    public class AddScheduleReq {
        private String url;

        public AddScheduleReq(String url) {
            this.url = url;
        }
    }
}
