/*
 * Requests the output value details of one contract for a query time, paged and optionally
 * narrowed by region and company. The constructor stores the six values in an AddScheduleReq and
 * turns on the dialog flag; getObservable maps them with the saved token and passes them to
 * AipService.contract_out_put_count_info.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 合同产值详情
 */
public class ContractOutPutCountInfoApi extends BaseApi {

    String url = "https://app.example/report/contract/out/put/count/info";
    AddScheduleReq req;
    /**
     * Limit comes before page and queryTime comes last; for example passing (no, "10", "1",
     * region, company, time) asks for page 1 with a limit of 10.
     */
    public ContractOutPutCountInfoApi(String contractNo, String limit, String page ,String regionId,String companyId ,String queryTime) {
        req = new AddScheduleReq(contractNo,limit,page,regionId,companyId,queryTime);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("contractNo", req.contractNo);
        map.put("queryTime", req.queryTime);
        map.put("limit", req.limit);
        map.put("page", req.page);
        // regionId and companyId are added only when StringUtil.isBlank is false for them;
        // contractNo, queryTime, limit and page are always put.
        if(!StringUtil.isBlank(req.regionId)){map.put("regionId", req.regionId);}
        if(!StringUtil.isBlank(req.companyId)){map.put("companyId", req.companyId);}
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).contract_out_put_count_info(url, map);
    }

    public class AddScheduleReq {
        private String contractNo;
        private String limit;
        private String page;
        private String queryTime;
        private String regionId;
        private String companyId;
        public AddScheduleReq(String contractNo, String limit, String page ,String regionId,String companyId ,String queryTime) {
            this.contractNo = contractNo;
            this.limit = limit;
            this.page = page;
            this.regionId = regionId;
            this.companyId = companyId;
            this.queryTime = queryTime;
        }
    }
}
