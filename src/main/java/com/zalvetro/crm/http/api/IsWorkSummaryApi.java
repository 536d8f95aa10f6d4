/*
 * getObservable builds its whole map from values stored through SPUtil (user id, business
 * department id and token) and passes it with the isWorkSummary URL to
 * AipService.getIsWorkSummaryModel. The constructor takes no arguments; it creates an empty holder
 * and calls setShowDialog(true).
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**工作总结是否填写
 *
 */
public class IsWorkSummaryApi extends BaseApi {
    String url = "https://service.example/app/work/isWorkSummary";
    AddScheduleReq req;

    public IsWorkSummaryApi() {
        req = new AddScheduleReq();
        setShowDialog(true);
    }
    @Override
    protected Observable getObservable() {
        Map<String, String> m = new HashMap<>();
        m.put("userId", SPUtil.getString("userid",""));
        // The stored key read is "departmentOfBusiness", while the key sent is
        // "departmentOfBusinessId".
        m.put("departmentOfBusinessId",SPUtil.getString("departmentOfBusiness",""));
        m.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getIsWorkSummaryModel(url,m);
    }
    public class AddScheduleReq {
    }
}
