/*
 * Lists courses of one type: the constructor wraps the type in a LoginReq and sets the dialog
 * flag, and getObservable sends that type and the saved token through
 * AipService.courseAppController with the url field.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 按类型查询课程列表
 */
public class CourseAppControllerApi extends BaseApi{
    String url = "https://app.example/app/courseAppController/list";
    LoginReq req;
    public CourseAppControllerApi(String type) {
        req = new LoginReq(type);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", req.type);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).courseAppController(url, map);
    }

    /**
     * Holds only the course type string read by getObservable.
     */
    public class LoginReq{
        private String type;
        public LoginReq(String type){
            this.type = type;
        }
    }
}
