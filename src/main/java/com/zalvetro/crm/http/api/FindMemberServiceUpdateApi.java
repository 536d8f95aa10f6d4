/*
 * Requests findMemberServiceUpdate for one member service record. The constructor's sId is stored
 * as id and sent under the name "id" with the stored token through updateMember; no user id is
 * added.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FindMemberServiceUpdateApi extends BaseApi {
    public FindMemberServiceUpdateApi( String sId) {
        req = new FindNotifyReq( sId);
        setShowDialog(true);
    }


    String url = "https://api.example/app/memberService/findMemberServiceUpdate";
    FindNotifyReq req;


    public class FindNotifyReq {
        /**
         * The field is named id although the constructor argument is sId; the map key follows the
         * field name.
         */
        private String id;
        public FindNotifyReq(String sId) {
            this.id = sId;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("id", req.id);
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).updateMember(url, map);
    }
}
