/*
 * Submits a clock-in record as a multipart form. The constructor packs the caller's arguments into
 * an AddScheduleReq and sets the inherited dialog flag. getObservable later reads that request and
 * writes each text field as a form part. It serialises the photo list to a JSON array string with
 * listToJson, appends the stored token and user id, and adds a fixed abnormal-cause part when
 * status is "101". The finished body is posted to the fixed URL through
 * AipService.savestorefrontInfo.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.model.ImgUrlListModel;
import com.zalvetro.crm.ui.tab_01_home.check_work.SignPunchActivity;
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
 * 打卡
 */
public class AddAttendanceApi extends BaseApi {

    /**
     * Full endpoint address, passed whole to savestorefrontInfo on each request.
     */
    String url = "https://api.example/app/attendance/addAttendance";

    AddScheduleReq req;
    SignPunchActivity activity;

    public AddAttendanceApi(SignPunchActivity activity, String type, String scheduleType, String address,
                            String addressName, String longitudeAndLatitudeX, String longitudeAndLatitudeY,
                            String remarks, String scheduleId, String storeId, String activityId,
                            List<ImgUrlListModel> imgUrlList, String peopleList,String status)
    {
        this.activity = activity;
        // Arguments are only stored here; nothing is checked or sent until getObservable runs, so
        // empty fields and an empty photo list are handled there.
        req = new AddScheduleReq(type, scheduleType, address, addressName, longitudeAndLatitudeX, longitudeAndLatitudeY,
                remarks, scheduleId, storeId, activityId, imgUrlList, peopleList,status);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        //使用MultipartBody.Builder构建表单
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        //追加键值对参数
        builder.addFormDataPart("type", StringUtil.isEmpty(req.type)?"":req.type);
        // Every text part follows the same pattern: when StringUtil.isEmpty reports the value
        // empty, an empty string is written instead, so each of these names is always present in
        // the form.
        builder.addFormDataPart("scheduleType", StringUtil.isEmpty(req.scheduleType)?"":req.scheduleType);
        builder.addFormDataPart("address", StringUtil.isEmpty(req.address)?"":req.address);
        builder.addFormDataPart("addressName", StringUtil.isEmpty(req.addressName)?"":req.addressName);
        builder.addFormDataPart("longitudeAndLatitudeX", StringUtil.isEmpty(req.longitudeAndLatitudeX)?"":req.longitudeAndLatitudeX);
        builder.addFormDataPart("longitudeAndLatitudeY", StringUtil.isEmpty(req.longitudeAndLatitudeY)?"":req.longitudeAndLatitudeY);
        builder.addFormDataPart("remarks", StringUtil.isEmpty(req.remarks)?"":req.remarks);
        builder.addFormDataPart("scheduleId", StringUtil.isEmpty(req.scheduleId)?"":req.scheduleId);
        builder.addFormDataPart("peopleList", StringUtil.isEmpty(req.peopleList)?"":req.peopleList);
        builder.addFormDataPart("storeId", StringUtil.isEmpty(req.storeId)?"":req.storeId);
        builder.addFormDataPart("activityId", StringUtil.isEmpty(req.activityId)?"":req.activityId);
        builder.addFormDataPart("status", StringUtil.isEmpty(req.status)?"":req.status);
        // Photos go in one text part holding a JSON array string, not as file parts; an empty list
        // yields "[]".
        builder.addFormDataPart("imgUrlList", listToJson());

        // Credentials are read from SPUtil when the body is built, not in the constructor; the
        // stored key is "userid" while the form name is "userId", and a missing value is sent as
        // an empty string.
        builder.addFormDataPart("token", SPUtil.getString("token", ""));
        builder.addFormDataPart("userId", SPUtil.getString("userid", ""));

        // Only the exact string "101" adds abnormalCause, whose fixed text says the punch address
        // does not match the system address; for any other status, including null, the part is
        // left out.
        if ("101".equals(req.status)){
            builder.addFormDataPart("abnormalCause", "打卡地址与系统地址不符");
        }

        //创建RequestBody
        RequestBody requestBody = builder.build();

        return retrofit.create(AipService.class).savestorefrontInfo(url, requestBody);
    }

    /**
     * 将图片列表转换为JSON数组字符串
     * @return
     */
    private String listToJson (){
        // Each image becomes one object with url, size, height, type and width, in list order; for
        // example, two images give a two-element array string.
        JSONArray jsonArray = new JSONArray();
        if (!StringUtil.isListEmpty(req.imgUrlList)) {
            for(int i = 0; i < req.imgUrlList.size(); i++) {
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
    /**
     * Plain holder for the constructor arguments; the outer class reads its private fields
     * directly, and as a non-static inner class each instance belongs to one AddAttendanceApi.
     */
    public class AddScheduleReq{

        /**
         *请求参数
         */
        private String type; //考勤类型
        private String scheduleType;//`日程类型`
        private String address;//检查地点
        private String addressName;//检查地点名称
        private String longitudeAndLatitudeX;//经度和纬度X
        private String longitudeAndLatitudeY;//经度和纬度y
        private String remarks;//备注
        private String scheduleId;//日程ID
        private String storeId;//门店ID
        private String activityId;//促销ID
        private List<ImgUrlListModel> imgUrlList;//自拍图
        private String peopleList;//人员列表
        /**
         * Compared as a string in getObservable, where "101" is the only value that changes the
         * form.
         */
        private String status;//101为打卡地址与系统地址不符

        public AddScheduleReq(String type, String scheduleType, String address, String addressName, String longitudeAndLatitudeX, String longitudeAndLatitudeY,String remarks,String scheduleId, String storeId,String activityId,List<ImgUrlListModel>imgUrlList,String peopleList,String status) {
            this.type = type;
            this.scheduleType = scheduleType;
            this.address = address;
            this.addressName = addressName;
            this.longitudeAndLatitudeX = longitudeAndLatitudeX;
            this.longitudeAndLatitudeY = longitudeAndLatitudeY;
            this.remarks = remarks;
            this.scheduleId = scheduleId;
            this.storeId = storeId;
            this.activityId = activityId;
            this.imgUrlList = imgUrlList;
            this.peopleList = peopleList;
            this.status = status;
        }
    }
}
