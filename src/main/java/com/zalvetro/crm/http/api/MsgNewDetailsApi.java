/*
 * Requests one page of notifications of a given type. The caller's page, limit and typeValue go
 * into a string map with the stored user id, the token and two fixed flags, then to
 * AipService.get_findNotify.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 按类型获取消息通知列表
 */

public class MsgNewDetailsApi extends BaseApi {

    String url = "https://api.example/app/notifyTypeList";
    FindNotifyReq req;

    public MsgNewDetailsApi(String page,String limit,String typeValue) {
        super();
        req = new FindNotifyReq(page,limit,typeValue);
        setShowDialog(true);
    }
    public class FindNotifyReq {
        private String page;
        private String limit;
        private String typeValue;

        public FindNotifyReq(String page, String limit, String typeValue) {
            this.page = page;
            this.limit = limit;
            this.typeValue = typeValue;
        }
    }

    @Override
    protected Observable getObservable() {

        Map<String, String> map = new HashMap<>();
        map.put("page", req.page);
        map.put("limit", req.limit);
        map.put("typeValue", req.typeValue);
        // The user id is read from the stored key "userid" with "" as the default; it is never
        // taken from the caller.
        map.put("userId", SPUtil.getString("userid", ""));
        // type and upRead are sent as constants on every call, so callers cannot change them.
        map.put("type", "4");
        map.put("upRead", "1");
        map.put("token", SPUtil.getString("token", ""));

        return retrofit.create(AipService.class).get_findNotify(url, map);
    }
}
