/*
 * Fetches the bank account choices. The request carries only the stored token and is sent through
 * AipService.bankAccountSelection.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 获取银行账户
 */

public class BankAccountSelectionApi extends BaseApi {
    String url = "https://crm.example/app/memberService/bankAccountSelection";
    FindNotifyReq req;

    public BankAccountSelectionApi() {
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // The map holds only the token, so every call sends the same parameters for a given stored
        // token.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).bankAccountSelection(url, map);
    }

    public class FindNotifyReq {

    }
}
