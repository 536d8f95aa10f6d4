/*
 * Sends changes to an existing introducer record to the appUpdate endpoint. It works in the same
 * two steps as the add request. First, the constructor stores eleven strings, including the record
 * id, in an inner AddScheduleReq and calls setShowDialog(true). Then getObservable turns them into
 * a map, adds the current user id and token from SPUtil, and hands the URL and map to
 * AipService.introAdd.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class IntroduceEditApi extends BaseApi {

    String url = "https://service.example/crm/introducerInfo/appUpdate";
    AddScheduleReq req;

    /**
     * The id argument sits seventh, between ibankCard and birthday, and idNumberType is last;
     * every parameter is a String, so a misplaced argument still compiles and is sent under
     * another key.
     */
    public IntroduceEditApi(String name, String iphone, String sex,
                           String iaccount, String iopenBank,
                            String ibankCard,String id,
                            String birthday, String idNumber,
                            String protocolNumberId,String idNumberType) {
      req = new AddScheduleReq(name, iphone,sex,iaccount,iopenBank,ibankCard,id,birthday,idNumber,protocolNumberId,idNumberType);
      setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // Thirteen entries are built: the eleven values from req, then createBy and token.
        Map<String, String> map = new HashMap<>();
        map.put("idNumberType",req.idNumberType);
        map.put("name",req.name);
        map.put("id",req.id);
        map.put("iphone",req.iphone);
        map.put("sex",req.sex);
        map.put("iaccount",req.iaccount);
        map.put("iopenBank",req.iopenBank);
        map.put("ibankCard",req.ibankCard);
        map.put("birthday",req.birthday);
        map.put("idNumber",req.idNumber);
        map.put("protocolNumberId",req.protocolNumberId);
        map.put("createBy", SPUtil.getString("userid",""));
        map.put("token", SPUtil.getString("token",""));
        // The service method is introAdd; what sets this call apart is the appUpdate URL and the
        // extra id entry.
        return retrofit.create(AipService.class).introAdd(url, map);
    }

    public class AddScheduleReq {
        private String name;
        private String iphone;
        private String id;
        private String sex;
        private String iaccount;
        private String iopenBank;
        private String ibankCard;
        private String birthday;
        private String idNumber;
        private String protocolNumberId;
        private String idNumberType;

        public AddScheduleReq(String name, String iphone,
                              String sex,String iaccount,String iopenBank,
                              String ibankCard,String id,String birthday,
                              String idNumber,String protocolNumberId,
                              String idNumberType) {

            this.idNumberType=idNumberType;
            this.name=name;
            this.iphone=iphone;
            this.id=id;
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
