/*
 * Fetches the contracts of one store page by page: the constructor records storeId, page and limit
 * and enables the dialog flag; getObservable adds the saved token and calls
 * AipService.findStoreContract with the url field.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 查询门店下的清镜(合同)
 */
public class ContractApi extends BaseApi {

    String url = "https://app.example/app/findStoreContract";
    AddScheduleReq req;
    /**
     * Arguments come store first, then page, then limit, unlike the page-first constructors of the
     * store output value requests.
     */
    public ContractApi (String storeId,String page, String limit) {
        req = new AddScheduleReq(storeId,page,limit);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("storeId", req.storeId);
        map.put("page", req.page);
        map.put("limit", req.limit);

        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).findStoreContract(url, map);
    }

    public class AddScheduleReq {
        private String storeId;
        private String page;
        private String limit;

        public AddScheduleReq(String storeId, String page, String limit) {
            this.storeId = storeId;
            this.page = page;
            this.limit = limit;
        }
    }
}
