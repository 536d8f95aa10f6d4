/*
 * Saves a member service record: the five caller values are held in AddScheduleReq. getObservable
 * copies them into a parameter map, adds the stored user id as createBy and the stored token, and
 * posts it to the record-save URL through AipService.cancelActivity.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 保存会员记录
 */
public class AddRecordApi extends BaseApi {

    String url = "https://api.example/app/memberMessage/memberRecordSave";

    AddScheduleReq req;


    public AddRecordApi(String memberId,String project,String feedback,String description,String projectName)
    {
        req = new AddScheduleReq(memberId,project,feedback,description,projectName);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", req.memberId);
        map.put("project", req.project);
        map.put("feedback", req.feedback);
        map.put("description", req.description);
        map.put("projectName", req.projectName);
        // createBy is read from the "userid" preference when the request is built, so it reflects
        // the user stored at that moment; a missing value becomes an empty string.
        map.put("createBy", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).cancelActivity(url, map);
    }


    public class AddScheduleReq{

        /**
         *请求参数
         */
        private String memberId; //`服务主键id`',
        private String project; //`服务项目`',
        private String feedback; //`回访意见`',
        private String description;//`描述备注`',
        private String projectName;//`项目名称`',

        /**
         * Fields are assigned in a different order than the parameters, but each parameter still
         * goes to the field of the same name.
         */
        public AddScheduleReq(String memberId, String project,String feedback,String description,String projectName) {
            this.memberId = memberId;
            this.projectName = projectName;
            this.project = project;
            this.description = description;
            this.feedback = feedback;
        }
    }

}
