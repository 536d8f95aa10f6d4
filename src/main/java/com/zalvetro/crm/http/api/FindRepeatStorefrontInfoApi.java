/*
 * Sends a storefront's location and contact details to findRepeatStorefrontInfo. The constructor
 * takes province, city and district codes, address, name, leader name, protecting company name and
 * phone, and keeps them in the request holder. getObservable copies all eight plus the stored
 * token into the map. No user id is sent.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FindRepeatStorefrontInfoApi extends BaseApi {

    public FindRepeatStorefrontInfoApi(String provinceCode, String cityCode, String districtCode, String address, String name, String leaderName, String protectCompanyName, String phone) {
        req = new AddScheduleReq(provinceCode, cityCode, districtCode, address, name, leaderName, protectCompanyName, phone);
        setShowDialog(true);
    }

    String url = "https://api.example/app/findRepeatStorefrontInfo";
    AddScheduleReq req;

    public class AddScheduleReq {
        //页面或回传的数据放这里
        private String provinceCode;
        private String cityCode;
        private String districtCode;
        private String address;
        private String name;
        private String phone;
        private String leaderName;
        private String protectCompanyName;


        /**
         * phone is the last argument even though its field is declared before leaderName. Every
         * argument is a String, so an ordering mistake compiles without error.
         */
        public AddScheduleReq(String provinceCode, String cityCode, String districtCode, String address, String name, String leaderName, String protectCompanyName, String phone) {
            this.provinceCode = provinceCode;
            this.cityCode = cityCode;
            this.districtCode = districtCode;
            this.address = address;
            this.name = name;
            this.phone = phone;
            this.leaderName = leaderName;
            this.protectCompanyName = protectCompanyName;

        }
    }

    @Override
    protected Observable getObservable() {

        Map<String, String> map = new HashMap<>();
        // Each key matches its field name one to one, and a null argument is stored as a null map
        // entry.
        map.put("provinceCode", req.provinceCode);
        map.put("cityCode", req.cityCode);
        map.put("districtCode", req.districtCode);
        map.put("address", req.address);
        map.put("name", req.name);
        map.put("leaderName", req.leaderName);
        map.put("protectCompanyName", req.protectCompanyName);
        map.put("phone", req.phone);
        map.put("token",SPUtil.getString("token", ""));


        return retrofit.create(AipService.class).findRepeatStorefrontInfo(url, map);
    }
}
