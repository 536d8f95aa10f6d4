/*
 * Updates an activity day's start and end times, together with the times of its member services,
 * in one multipart form request. getObservable adds id and the two times, plus updateBy read from
 * the stored userid and the token. It also adds memberService as a JSON array string built by
 * listToJson, then posts the body through AipService.savestorefrontInfo.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.model.UpdateCtOrderTimeItemModel;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class UpdateActivityDayOrMemberServiceApi extends BaseApi {
    String url = "https://crm.example/app/updateActivityDayOrMemberService";
    AddScheduleReq req;

    public UpdateActivityDayOrMemberServiceApi(String id,
                                               String activityStartTime,
                                               String activityEndTime,
                                               List<UpdateCtOrderTimeItemModel> memberService
    ) {
        req = new AddScheduleReq(
                id, activityStartTime, activityEndTime, memberService
        );
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // Each addFormDataPart call adds one text part under the given name. All six parts, the
        // JSON list included, are plain strings.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM); //表单类型
        builder.addFormDataPart("id", req.id);
        builder.addFormDataPart("activityStartTime", req.activityStartTime);
        builder.addFormDataPart("updateBy", SPUtil.getString("userid", ""));
        builder.addFormDataPart("activityEndTime", req.activityEndTime);
        builder.addFormDataPart("memberService", listToJson());
        //token
        builder.addFormDataPart("token", SPUtil.getString("token", ""));
        RequestBody requestBody = builder.build();

        return retrofit.create(AipService.class).savestorefrontInfo(url, requestBody);
    }

    /**
     * Turns req.memberService into a JSON array of objects, each holding id, inviteTime and
     * markTime. A list that StringUtil.isListEmpty reports empty gives the empty array "[]".
     */
    private String listToJson() {
        JSONArray jsonArray = new JSONArray();
        // 循环把每一个对象转换成一个JSONObject对象
        if (StringUtil.isListEmpty(req.memberService)) {
            return jsonArray.toString();
        }
        for (int i = 0; i < req.memberService.size(); i++) {
            try {
                JSONObject jsonObject = new JSONObject();
                UpdateCtOrderTimeItemModel bean = req.memberService.get(i);
                jsonObject.put("id", bean.getId());
                jsonObject.put("inviteTime", bean.getInviteTime());
                // Appends seconds to markTime, so "14:30" becomes "14:30:00". A null markTime
                // becomes the text "null:00" through string concatenation.
                jsonObject.put("markTime", bean.getMarkTime() + ":00");

                // Reached only if every put above succeeded. An element whose put throws
                // JSONException is printed and left out, and the loop goes on to the next element.
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonArray.toString();
    }

    public class AddScheduleReq {
        private String id;
        private String activityStartTime;
        private String activityEndTime;
        //操作时间明细
        List<UpdateCtOrderTimeItemModel> memberService;

        public AddScheduleReq(String id,
                              String activityStartTime,
                              String activityEndTime,
                              List<UpdateCtOrderTimeItemModel> memberService

        ) {
            this.id = id;
            this.activityStartTime = activityStartTime;
            this.activityEndTime = activityEndTime;
            // The list is kept by reference, so changes the caller makes to it before
            // getObservable runs are what gets sent.
            this.memberService = memberService;
        }
    }

}
