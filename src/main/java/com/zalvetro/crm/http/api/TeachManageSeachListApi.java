/*
 * Searches order numbers or member numbers by one number string with a fixed status value. The
 * flag picks the key and the endpoint the same way as the paged list does, but no page or limit is
 * sent.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class TeachManageSeachListApi extends BaseApi {
    String url = "https://app.example/app/orderNumber/orderNumberList";
    String url_01 = "https://app.example/app/memberNumber/memberNumberList";
    AddScheduleReq req;
    int flag;

    public TeachManageSeachListApi(int flag,String numberNo) {
        req = new AddScheduleReq(numberNo);
        this.flag = flag;
        setShowDialog(true);
    }

    public class AddScheduleReq {
        String numberNo;

        public AddScheduleReq(String numberNo) {
            this.numberNo = numberNo;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // The status is fixed here rather than passed in, so every search from this class sends
        // the same value.
        map.put("status", "101");
        map.put("token", SPUtil.getString("token", ""));
        // flag 1 searches member numbers, otherwise order numbers
        if(flag ==1 ){
            // The url field is overwritten on the instance. Since flag is set once, repeated calls
            // stay on the member-number endpoint.
            url = url_01;
            map.put("memberNumberNo", req.numberNo);
        }else {
            map.put("orderNumberNo", req.numberNo);
        }
        return retrofit.create(AipService.class).getTeachManageModel(url,map);
    }
}
