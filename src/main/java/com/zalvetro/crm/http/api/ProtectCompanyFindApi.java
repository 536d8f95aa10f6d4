package com.zalvetro.crm.http.api;

import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 企业查询: companies whose registered name contains companyName. data is the JSON array text of
 * the matches (ProtectModel fields).
 */
public class ProtectCompanyFindApi extends BaseApi {

    String url = "https://crm.example/app/storefrontInfo/protectCompanyFind";
    String companyName;

    public ProtectCompanyFindApi(String companyName) {
        this.companyName = companyName;
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("companyName", companyName);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).getProtect(url, map);
    }
}
