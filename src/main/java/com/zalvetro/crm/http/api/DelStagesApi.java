/*
 * Deletes a stage by its primary id. The constructor wraps the id, and getObservable sends it with
 * the stored token through AipService.saveSchedule.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class DelStagesApi extends BaseApi {
    String url = "https://crm.example/app/stage/delStages";

    AddScheduleReq req;

    /**
     *
     * @param id 阶段的主键id
     */
    public DelStagesApi(String id) {
        this.req = new AddScheduleReq(id);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // The id is sent exactly as given, so a null id goes out as a null map value.
        map.put("id", req.id);
        map.put("token", SPUtil.getString("token", ""));

        // The saveSchedule method is reused here with this class's own url.
        return retrofit.create(AipService.class).saveSchedule(url, map);
    }

    public class AddScheduleReq {

        private String id;//阶段的主键id


        public AddScheduleReq(String id) {
            this.id = id;
        }
    }
}
