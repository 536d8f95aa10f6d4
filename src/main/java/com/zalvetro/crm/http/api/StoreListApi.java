/*
 * Loads a store list from one of two endpoints chosen by the int flag. One branch asks for all
 * stores of the current user and the other for the stores linked to a given storeId. The chosen
 * url and the parameter map, always including the token, go to AipService.storeList.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 门店列表
 */
public class StoreListApi extends BaseApi {

    /**
     * Empty until getObservable assigns all_url or chain_url; it is overwritten on every call.
     */
    String url = "";
    String chain_url = "https://crm.example/app/storefrontInfo/storesById";
    String all_url = "https://crm.example/app/findMarkerAllStore";
    AddScheduleReq req;
    int flag;
    boolean isTrue;

    public StoreListApi(String storeId,int flag,boolean isTrue) {
        req = new AddScheduleReq(storeId);
        this.flag=flag;
        this.isTrue=isTrue;
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Only flag 1 selects the all-stores url, sending the user id as id and findFlag "1" when
        // isTrue; storeId is ignored there. Any other value, such as 0 or 2, sends storeId to the
        // chain url.
        if (flag==1){
            map.put("id",SPUtil.getString("userid",""));
            if (isTrue){
                map.put("findFlag","1");
            }
            url=all_url;
        }else {
            map.put("storeId",req.storeId);
            url=chain_url;
        }

        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).storeList(url, map);
    }

    public class AddScheduleReq {

        private String storeId;

        public AddScheduleReq(String storeId) {
            this.storeId = storeId;
        }
    }

}
