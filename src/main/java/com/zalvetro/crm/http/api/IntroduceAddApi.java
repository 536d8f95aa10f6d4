/*
 * Sends a new introducer record to the appSave endpoint. The constructor copies ten caller strings
 * into an inner AddScheduleReq holder and calls setShowDialog(true). Later, getObservable flattens
 * that holder into a string map, adds the current user id and token read through SPUtil, and
 * passes the URL and map to AipService.introAdd through the inherited retrofit instance. It
 * returns the resulting Observable.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class IntroduceAddApi extends BaseApi {

    String url = "https://service.example/crm/introducerInfo/appSave";
    AddScheduleReq req;

    /**
     * Arguments are positional and all Strings, so a swapped pair such as iaccount and ibankCard
     * still compiles and is sent under the wrong keys; idNumberType comes last here.
     */
    public IntroduceAddApi(String name, String iphone,String sex,
                           String iaccount,String iopenBank,String ibankCard,
                           String birthday,String idNumber,String protocolNumberId,String idNumberType) {
      req = new AddScheduleReq(name, iphone,sex,iaccount,iopenBank,ibankCard,birthday,idNumber,protocolNumberId,idNumberType);
      setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // The map ends up with twelve entries: ten from req plus createBy and token.
        Map<String, String> map = new HashMap<>();
        map.put("idNumberType",req.idNumberType);
        map.put("name",req.name);
        map.put("iphone",req.iphone);
        map.put("sex",req.sex);
        map.put("iaccount",req.iaccount);
        map.put("iopenBank",req.iopenBank);
        map.put("ibankCard",req.ibankCard);
        map.put("birthday",req.birthday);
        map.put("idNumber",req.idNumber);
        map.put("protocolNumberId",req.protocolNumberId);
        // createBy and token are read when getObservable runs, not when the object is built, so
        // values stored in between are the ones sent.
        map.put("createBy", SPUtil.getString("userid",""));
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).introAdd(url, map);
    }

    public class AddScheduleReq {
        private String name;
        private String idNumberType;
        private String iphone;
        private String sex;
        private String iaccount;
        private String iopenBank;
        private String ibankCard;
        private String birthday;
        private String idNumber;
        private String protocolNumberId;


        public AddScheduleReq(String name, String iphone,String sex,
                              String iaccount,String iopenBank,String ibankCard,String birthday,
                              String idNumber,String protocolNumberId,String idNumberType) {
            this.name=name;
            this.idNumberType=idNumberType;
            this.iphone=iphone;
            this.sex=sex;
            this.iaccount=iaccount;
            this.iopenBank=iopenBank;
            this.ibankCard=ibankCard;
            this.birthday=birthday;
            this.idNumber=idNumber;
            this.protocolNumberId=protocolNumberId;
        }

    }

}
