/*
 * Saves one part of a business card per call. The constructor stores every card value and a flag.
 * getObservable puts only the group the flag selects into the map, plus the id when present, the
 * stored user id and the token, then sends it with the fixed url through
 * AipService.cancelActivity.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class AddAndUpdateCardApi extends BaseApi {

    AddScheduleReq req;
    /**
     * Selects the field group: 1 weChat, 2 province and city codes, 3 describe, 4 videoUrl with
     * videoPhotoUrl, 5 photoUrl; any other value sends no card field at all.
     */
    int flag;
    String url = "https://service.example/app/user/businessCard/addAndUpdate";
    public AddAndUpdateCardApi(String id,
                               String weChat,
                               String provinceCode,
                               String cityCode,
                               String describe,
                               String videoUrl,
                               String videoPhotoUrl,
                               String photoUrl,
                               int flag) {
        this.flag = flag;

        req = new AddScheduleReq(id,weChat,provinceCode,cityCode,describe,videoUrl,videoPhotoUrl,photoUrl);
        setShowDialog(true);
    }

    public class AddScheduleReq {
        private String id;
        private String weChat;
        private String provinceCode;
        private String cityCode;
        private String describe;
        private String videoUrl;
        private String videoPhotoUrl;
        private String photoUrl;

        public AddScheduleReq(String id, String weChat, String provinceCode, String cityCode, String describe, String videoUrl, String videoPhotoUrl, String photoUrl) {
            this.id = id;
            this.weChat = weChat;
            this.provinceCode = provinceCode;
            this.cityCode = cityCode;
            this.describe = describe;
            this.videoUrl = videoUrl;
            this.videoPhotoUrl = videoPhotoUrl;
            this.photoUrl = photoUrl;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // id is omitted when empty, so such a request carries no id key; otherwise it is sent
        // together with the chosen group.
        if (!StringUtil.isEmpty(req.id)) {
            map.put("id", req.id);
        }
        // The checks are separate ifs on a single int, so at most one of them matches and at most
        // one group is added.
        if (flag == 1) {
            //只传weChat
            map.put("weChat", req.weChat);
        }
        if (flag == 2) {
            //只传Provincecode+cityCode
            map.put("provinceCode",req.provinceCode);
            map.put("cityCode",req.cityCode);
        }
        if (flag == 3) {
            //只传describe
            map.put("describe",req.describe);
        }
        if (flag == 4) {
            //只传videoUrl+videoPhotoUrl
            map.put("videoUrl",req.videoUrl);
            map.put("videoPhotoUrl",req.videoPhotoUrl);
        }
        if (flag == 5) {
            //只传photoUrl
            map.put("photoUrl",req.photoUrl);
        }
        // userId and token come from SPUtil at call time, each defaulting to an empty string.
        map.put("userId", SPUtil.getString("userid",""));
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).cancelActivity(url, map);
    }
}
