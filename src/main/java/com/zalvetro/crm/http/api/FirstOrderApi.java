/*
 * Requests one page of first-stage activity records from a fixed endpoint and describes each
 * returned record. The constructor writes all fourteen filter arguments into a per-instance form
 * map. getObservable later adds the saved token, turns any null value into an empty string, and
 * hands url and map to AipService.findFirstOrder. FirstOrderBean holds one record, with its
 * store's visit details as a nested list.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.model.VisitDetailsModel;
import com.zalvetro.crm.util.SPUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 一阶列表: one page of first-stage activities, filtered as the caller's search sets.
 */
public class FirstOrderApi extends BaseApi {
    String url = "https://api.example/app/stage/findStages";
    /**
     * The constructor and getObservable share this map: the filters go in first and the token is
     * added only when the call is built, so the map is complete only after getObservable runs.
     */
    Map<String, String> map = new HashMap<>();

    /**
     * Each argument lands under the key of the same name, so positional order matters: swapping
     * storeName and time, both Strings, still compiles but sends the wrong filters. A null
     * argument stays null here and is emptied at send time.
     */
    public FirstOrderApi(String limit, String page, String userId, String storeId, String userType, String flag,
                         String storeName, String time, String isOwn, String status, String regionId,
                         String companyId, String marketName, String saleName) {
        map.put("limit", limit);
        map.put("page", page);
        map.put("userId", userId);
        map.put("storeId", storeId);
        map.put("userType", userType);
        map.put("flag", flag);
        map.put("storeName", storeName);
        map.put("time", time);
        map.put("isOwn", isOwn);
        map.put("status", status);
        map.put("regionId", regionId);
        map.put("companyId", companyId);
        map.put("marketName", marketName);
        map.put("saleName", saleName);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // The token is read on every send rather than at construction, so a token saved after this
        // object was built is the one sent; a missing token goes as an empty string.
        map.put("token", SPUtil.getString("token", ""));
        // a filter the tab switch leaves unset goes as empty (a form field cannot be null)
        for (Map.Entry<String, String> e : map.entrySet()) if (e.getValue() == null) e.setValue("");
        return retrofit.create(AipService.class).findFirstOrder(url, map);
    }

    /** One first-stage activity of a store. */
    public static class FirstOrderBean implements Serializable {
        /**
         * Every field, whether id, flag or count, is a String.
         */
        public String id;
        public String storeId;
        public String storeName;
        public String storeNum;
        public String storeFeedBackId;
        public String status;
        public String level;
        public String company;
        public String marketId;
        public String marketName;
        public String sellName;
        /**
         * Fields such as skillName, isHidePhone and activityNumber have no getter and are read
         * directly as public fields.
         */
        public String skillName;
        public String leaderName;
        public String phone;
        public String isHidePhone;
        public String address;
        public String oneAddress;
        public String oneDate;
        public String provinceCode;
        public String cityCode;
        public String chainFlag;
        public String trainType;
        public String isSelfSet;
        public String activityDayId;
        public String isEditNewStore;
        public String activityNumber;
        public String activityLastTime;
        public String isNewActivity;
        /**
         * The store's visit detail entries, each a VisitDetailsModel.
         */
        public List<VisitDetailsModel> storefrontInfoDOS;

        public String getId() {
            return id;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreNum() {
            return storeNum;
        }

        public String getStoreFeedBackId() {
            return storeFeedBackId;
        }

        public String getStatus() {
            return status;
        }

        public String getLevel() {
            return level;
        }

        public String getCompany() {
            return company;
        }

        public String getMarketId() {
            return marketId;
        }

        public String getMarketName() {
            return marketName;
        }

        public String getSellName() {
            return sellName;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getOneAddress() {
            return oneAddress;
        }

        public String getOneDate() {
            return oneDate;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getChainFlag() {
            return chainFlag;
        }

        public String getTrainType() {
            return trainType;
        }
    }
}
