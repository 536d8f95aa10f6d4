/*
 * Saves a store profile record: fifteen caller-supplied values, from store id and name through
 * contact details, personal attributes and an image, are held in AddScheduleReq. getObservable
 * copies each one into a parameter map under its own field name. It then adds the stored user id
 * as createBy and the stored token, and sends the map to the store-archives save URL through
 * AipService.newActivity.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 保存门店档案
 */
public class AddStoreInfoApi extends BaseApi {

    String url = "https://api.example/app/storeArchives/save";

    AddScheduleReq req;


    public AddStoreInfoApi(String storeId,String storeName,String name,String memberPhone,String gender,String userType,
                           String birth,String isMarried,String isChild,String hobby,String intensiveField,String exceptionalCase,
                           String religiousBelief,String remark,String image)
    {
        // The argument order must match the AddScheduleReq constructor exactly; since all fifteen
        // are Strings, swapping two still compiles and sends values under the wrong names.
        req = new AddScheduleReq(storeId,storeName,name,memberPhone,gender,userType,birth,
                isMarried,isChild,hobby,intensiveField,exceptionalCase,religiousBelief,remark,image);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // No value is checked or defaulted here, unlike the attendance form, so null arguments
        // stay null in the map.
        Map<String, String> map = new HashMap<>();
        map.put("storeId", req.storeId);
        map.put("storeName", req.storeName);
        map.put("name", req.name);
        map.put("memberPhone", req.memberPhone);
        map.put("gender", req.gender);
        map.put("userType", req.userType);
        map.put("birth", req.birth);
        map.put("isMarried", req.isMarried);
        map.put("isChild", req.isChild);
        map.put("hobby", req.hobby);
        map.put("intensiveField", req.intensiveField);
        map.put("exceptionalCase", req.exceptionalCase);
        map.put("religiousBelief", req.religiousBelief);
        map.put("remark", req.remark);
        map.put("image", req.image);
        // createBy and token come from SPUtil at send time with empty-string defaults, not from
        // the constructor.
        map.put("createBy", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).newActivity(url, map);
    }


    public class AddScheduleReq{

        /**
         *请求参数
         */
        private String storeId; //`门店id` ',
        private String storeName; //`门店名称`' ,
        private String name;//`联系人` '
        private String memberPhone;//  ` 联系人电话` '
        private String gender;//`性别'
        private String userType;//`人员属性'
        private String birth;//`出生日期'
        private String isMarried;//`婚姻状况'
        private String isChild;//`有否小孩'
        private String hobby;//`爱好'
        private String intensiveField;//`关注领域'
        private String exceptionalCase;//`特殊病例',
        private String religiousBelief;//`宗教信仰'
        private String remark;//`备注'
        /**
         * Sent as an ordinary string parameter, unlike the attendance photos, which are wrapped in
         * a JSON array.
         */
        private String image;//`头像'


        /**
         * Each parameter is assigned to the field of the same name, in declaration order.
         */
        public AddScheduleReq(String storeId,String storeName, String name,String memberPhone,String gender,String userType,
                              String birth,String isMarried,String isChild,String hobby,String intensiveField,String exceptionalCase,
                              String religiousBelief,String remark,String image) {
            this.storeId = storeId;
            this.storeName = storeName;
            this.name = name;
            this.memberPhone = memberPhone;
            this.gender = gender;
            this.userType = userType;
            this.birth = birth;
            this.isMarried = isMarried;
            this.isChild = isChild;
            this.hobby = hobby;
            this.intensiveField = intensiveField;
            this.exceptionalCase = exceptionalCase;
            this.religiousBelief = religiousBelief;
            this.remark = remark;
            this.image = image;
        }
    }

}
