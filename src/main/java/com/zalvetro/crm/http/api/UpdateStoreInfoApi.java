/*
 * Sends an edit of one store archive record as a string map to the endpoint held in url. The
 * constructor copies its sixteen arguments into an AddScheduleReq held in req. getObservable reads
 * req back into a HashMap, adds the stored user id and token, and posts the map through
 * AipService.newActivity with the explicit url.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class UpdateStoreInfoApi extends BaseApi {

    AddScheduleReq req;
    String url = "https://crm.example/app/storeArchives/update";

    public UpdateStoreInfoApi(final String id, final String storeId, final String storeName, final String name,
                              final String memberPhone, final String gender, final String userType, final String birth,
                              final String isMarried, final String isChild, final String hobby, final String intensiveField,
                              final String exceptionalCase, final String religiousBelief, final String remark, String image) {
        // Arguments are passed by position in the same order as AddScheduleReq's parameters; with
        // sixteen adjacent Strings, a reordering still compiles but sends values under the wrong
        // keys.
        req = new AddScheduleReq(id, storeId, storeName, name, memberPhone, gender,
                userType, birth, isMarried, isChild, hobby, intensiveField, exceptionalCase, religiousBelief, remark, image);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // Every key is always present; a null field becomes a null map value, which HashMap
        // allows, and only image is turned into an empty string when missing.
        Map<String, String> map = new HashMap<>();
        map.put("id", req.id);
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
        map.put("image", StringUtil.isEmpty(req.image) ? "" : req.image);

        // createBy and token are read from SPUtil each time the observable is built, falling back
        // to an empty string when nothing is stored, so they hold the stored values at send time
        // rather than at construction.
        map.put("createBy", SPUtil.getString("userid", ""));
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).newActivity(url, map);
    }


    /**
     * Plain holder for the constructor arguments; its fields are private but reachable from the
     * enclosing class, which reads them directly in getObservable.
     */
    public class AddScheduleReq {

        private String id;
        private String storeId;
        private String storeName;
        private String name;
        private String memberPhone;
        private String gender; //性别（0女，1男）
        private String userType; //客人性质（1-到店、2-上门、3-合作）
        private String birth;//	客户生日
        private String isMarried;//是否有伴侣（0否，1是）
        private String isChild;//是否有孩子（0否，1是）
        private String hobby;//嗜好
        private String intensiveField;//项目偏好（1-面部、2-身体）
        private String exceptionalCase;//	特殊病例（1-无、2-其他）
        private String religiousBelief;//信仰习俗
        private String remark;//	备注

        private String image;
        public AddScheduleReq(String id, String storeId, String storeName, String name, String memberPhone,
                              String gender, String userType, String birth, String isMarried, String isChild, String hobby,
                              String intensiveField, String exceptionalCase, String religiousBelief,
                              String remark, String image) {
            this.id = id;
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
