/*
 * Deletes a declared-activity record, with flags for rejection. The constructor stores the id,
 * turnDown flag, activity id and technical detail. getObservable sends these with the stored user
 * id and name as the rejecting user, plus the token, through AipService.cancelActivity.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class DeleteAchieveApi extends BaseApi {

    String url = "https://crm.example/app/finance/declareActivity/delete";

    AddScheduleReq req;

    /**
     *
     * @param id 主键id
     * @param turnDown 是否驳回
     * @param activityId 活动id
     * @param technicalDetail 技术名字
     */
    public DeleteAchieveApi(String id, String turnDown, String activityId, String technicalDetail) {
        // The argument order is id, turnDown, activityId, technicalDetail. This differs from the
        // field declaration order in the holder, so callers must follow the constructor's order,
        // not the fields'.
        req = new AddScheduleReq(id, turnDown, activityId, technicalDetail);
        setShowDialog(true);
    }



    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("id", req.id);
        // turnDown is forwarded as the caller's string. No value is checked or defaulted.
        map.put("turnDown", req.turnDown);
        map.put("activityId", req.activityId);
        map.put("technicalDetail", req.technicalDetail);
        // rejectionId and rejectionName are read from the stored "userid" and "name" keys, not
        // from the arguments, so they always describe the user stored on the device.
        map.put("rejectionId", SPUtil.getString("userid", ""));
        map.put("rejectionName", SPUtil.getString("name",""));
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).cancelActivity(url, map);
    }

    public class AddScheduleReq {
        private String id;
        private String activityId;
        private String turnDown;
        private String technicalDetail;

        public AddScheduleReq(String id, String turnDown, String activityId, String technicalDetail) {
            this.id = id;
            this.activityId = activityId;
            this.turnDown = turnDown;
            this.technicalDetail = technicalDetail;
        }
    }
}
