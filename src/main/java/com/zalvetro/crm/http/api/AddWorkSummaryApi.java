/*
 * Submits a work summary to the server as a multipart form. The constructor packs the caller's
 * fields and image list into an inner holder. getObservable then turns each field into a form
 * part, adds the user id and token read through SPUtil, and passes the body to
 * AipService.savestorefrontInfo on the inherited retrofit instance. The image list goes out as one
 * text part holding the JSON array built by listToJson.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.model.ImgUrlListModel;
import com.zalvetro.crm.ui.tab_01_home.work_circle.AddWorkCircleActivity;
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

/**
 * 添加工作总结
 */

public class AddWorkSummaryApi extends BaseApi {
    String url = "https://crm.example/app/work/addWorkSummary";
    AddScheduleReq req;
    AddWorkCircleActivity addWorkCircleActivity;


    /**
     * Only stores the arguments; the request body is built later, when getObservable runs.
     */
    public AddWorkSummaryApi(String templateId, String content, String summaryTime, String peopleList, String scheduleId,
                             List<ImgUrlListModel> imgUrlList, AddWorkCircleActivity addWorkCircleActivity) {
        req = new AddScheduleReq(templateId, content, summaryTime, peopleList, scheduleId, imgUrlList);
        this.addWorkCircleActivity = addWorkCircleActivity;
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // FORM makes the body multipart/form-data, so each addFormDataPart below becomes a named
        // text part.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("summaryTime", req.summaryTime);
        builder.addFormDataPart("scheduleId", req.scheduleId);
        // createBy is not a constructor argument. It is the value SPUtil returns for the key
        // "userid", with an empty string passed as the default.
        builder.addFormDataPart("createBy", SPUtil.getString("userid", ""));
        builder.addFormDataPart("content", req.content);
        builder.addFormDataPart("templateId", req.templateId);
        builder.addFormDataPart("peopleList", req.peopleList);
        // When StringUtil.isListEmpty reports the list empty, this part is the text "[]".
        builder.addFormDataPart("imgUrlList", listToJson());
        builder.addFormDataPart("token", SPUtil.getString("token", ""));
        RequestBody requestBody = builder.build();
        return retrofit.create(AipService.class).savestorefrontInfo(url, requestBody);
    }

    /**
     * Builds one JSON object per image, holding url, size, height, type and width. A JSONException
     * drops only that image and the loop goes on, so with three images where the second fails the
     * array holds two objects.
     */
    private String listToJson() {
        JSONArray jsonArray = new JSONArray();
        if (!StringUtil.isListEmpty(req.imgUrlList)) {
            for (int i = 0; i < req.imgUrlList.size(); i++) {
                try {
                    JSONObject map = new JSONObject();
                    ImgUrlListModel bean = req.imgUrlList.get(i);
                    map.put("url", bean.getUrl());
                    map.put("size", bean.getSize());
                    map.put("height", bean.getHeight());
                    map.put("type", bean.getType());
                    map.put("width", bean.getWidth());
                    jsonArray.put(map);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }

    public class AddScheduleReq {
        private List<ImgUrlListModel> imgUrlList;
        private String templateId;
        private String content;
        private String summaryTime;
        private String peopleList;
        private String scheduleId;

        public AddScheduleReq(String templateId, String content, String summaryTime, String peopleList, String scheduleId, List<ImgUrlListModel> imgUrlList) {
            this.imgUrlList = imgUrlList;
            this.templateId = templateId;
            this.content = content;
            this.summaryTime = summaryTime;
            this.peopleList = peopleList;
            this.scheduleId = scheduleId;
        }
    }
}
