/*
 * Sends six caller-supplied protect-store values to the protectAccountsFind url. The values are
 * captured at construction in an AddScheduleReq, then copied with the stored token into a
 * parameter map and passed to AipService.getProtect.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 保护新店
 */
public class ProtectStoreApi extends BaseApi {

    String url = "https://crm.example/app/storefrontInfo/protectAccountsFind";
    AddScheduleReq req;

    /**
     * The argument order is protectAccounts, phone, leaderPhoneTwo, companyName, pId,
     * protectPerson. All six are Strings, so swapped arguments still compile.
     */
    public ProtectStoreApi(String protectAccounts, String phone, String leaderPhoneTwo, String companyName, String pId,
                           String protectPerson) {
        req = new AddScheduleReq(protectAccounts, phone, leaderPhoneTwo, companyName, pId, protectPerson);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Every value is put unconditionally with no blank filtering, so the map always carries
        // seven keys, counting the token.
        map.put("protectAccounts", req.protectAccounts);
        map.put("phone", req.phone);
        map.put("leaderPhoneTwo", req.leaderPhoneTwo);
        map.put("companyName", req.companyName);
        map.put("pId", req.pId);
        map.put("protectPerson", req.protectPerson);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).getProtect(url, map);
    }

    public class AddScheduleReq {

        private String protectAccounts;
        private  String phone;
        private String leaderPhoneTwo;
        private String companyName;
        private String pId;
        private String protectPerson;

        public AddScheduleReq(String protectAccounts, String phone, String leaderPhoneTwo, String companyName, String pId, String protectPerson) {
            this.protectAccounts = protectAccounts;
            this.phone = phone;
            this.leaderPhoneTwo = leaderPhoneTwo;
            this.companyName = companyName;
            this.pId = pId;
            this.protectPerson = protectPerson;
        }
    }

}
