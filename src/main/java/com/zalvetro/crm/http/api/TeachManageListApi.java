/*
 * Pages through either order numbers or member numbers. The constructor stores six query values
 * and an int flag. getObservable fills the shared paging and filter keys, then uses the flag to
 * pick both the key that carries the number and the endpoint: 1 selects the member-number list,
 * and anything else selects the order-number list. Both lists go through getTeachManageModel, so
 * they share one service method.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class TeachManageListApi extends BaseApi {
    String url = "https://app.example/app/orderNumber/orderNumberList";
    String url_01 = "https://app.example/app/memberNumber/memberNumberList";
    AddScheduleReq req;

    /**
     * Only the value 1 is tested, so 0, 2 or any other int takes the order-number path.
     */
    int flag;

    public TeachManageListApi(String receiveBy,
                              String type,
                              String memberNumberNo,
                              String status,
                              String page,
                              String limit,
                              int flag) {
        req = new AddScheduleReq(receiveBy,type, memberNumberNo,status,page,limit);
        this.flag = flag;
        setShowDialog(true);
    }

    public class AddScheduleReq {
        private String memberNumberNo;
        private String type;
        private String page;
        private String limit;
        private String status;
        private String receiveBy;

        public AddScheduleReq(String receiveBy,String type, String memberNumberNo,String status,String page,String limit) {
            this.limit = limit;
            this.receiveBy = receiveBy;
            this.type = type;
            this.memberNumberNo = memberNumberNo;
            this.status = status;
            this.page = page;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("page", req.page);
        map.put("limit", req.limit);
        map.put("type", req.type);
        map.put("status", req.status);
        map.put("receiveBy", req.receiveBy);
        map.put("token", SPUtil.getString("token", ""));
        // flag 1 queries member numbers, otherwise order numbers
        if(flag == 1){
            map.put("memberNumberNo",req.memberNumberNo);
            // The url field is overwritten, so later calls on this instance keep using the
            // member-number URL. This stays consistent because flag cannot change after
            // construction.
            url = url_01;
        }else{
            // On this path the memberNumberNo value is sent under the key orderNumberNo. For
            // example, flag 0 with "A1" sends orderNumberNo=A1 to the order-number list, so
            // callers pass an order number in that argument.
            map.put("orderNumberNo",req.memberNumberNo);
        }

        return retrofit.create(AipService.class).getTeachManageModel(url,map);
    }
}
