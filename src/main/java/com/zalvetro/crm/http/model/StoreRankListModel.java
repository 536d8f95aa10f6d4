/*
 * Serializable list result: a find count held as text and a list of per-store rank entries. Each
 * entry is a flat record of store contact, location, level, payment terms, split ratios, contract,
 * share and protection flags, activity counts and the assigned staff.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;
import java.util.List;

public class StoreRankListModel implements Serializable {


    public List<StoreRankCountList> storeRankCountList;
    public String storeRankFindCount;

    /**
     * Non-static inner class, so each instance needs an enclosing StoreRankListModel, as in
     * outer.new StoreRankCountList(), and keeps a hidden reference to that outer object, which is
     * written out with it when serialized.
     */
    public class StoreRankCountList implements Serializable {

        /**
         * check starts false and remind starts empty; with the three paymentTerm fields these are
         * the only fields that have initial values, so every other field starts null.
         */
        public boolean check = false;
        public String createTime;
        public String createName;
        public String createBy;
        public String id;
        public String phone;
        public String remind = "";


        public String name;
        public String province;
        public String city;
        public String region;
        public String regionId;
        public String paymentTermNum = "";
        public String paymentTermMonth = "";
        public String paymentTermStr = "";

        public String address;
        public String storeAreaStr;
        public String locationAddress;
        public String images;    //门店照片
        public String level;    //门店级别
        public String storeRank; //门店级别数据Id

        public String storeReward;   //门店收益
        public String trainNames;
        public String storeType;
        public String worshipTypeId;   //上缴类型
        /**
         * Boxed Double, so either split ratio may be null and must be checked before unboxing.
         */
        public Double divideScaleA;      //分配比例A
        public Double divideScaleB;      //分配比例B

        public String iphone;
        public String iname;


        public String rankShopName;
        public String rankShopTime;
        public String resultsMonthStr;    //上月业绩
        public String resultsYearStr;     //去年业绩
        public String reamrk;


        public String trainName;


        public String businessTimesStr;
        public String contractUplodStringE;
        public String contractUplodStringT;
        public String isHidePhone;
        public String isMarkets;//是否市场
        public String isJurisdiction;
        public String isShare;
        public String isProtect;//是否保护


        public String chainFlag;
        public String shareCompanyId;
        public String shareRegionId;
        public String contractNo;
        public String storeNum;
        public String startNum;
        public String startString;
        public String endString;
        public String startDate;
        public String activityCount; //活动次数
        public String activityCountPerformance;
        public String storeParentBy;
        public String proportion;
        /**
         * Staff entries for this store; StoreRankSaleTeaModel is Serializable, which serializing a
         * filled list requires.
         */
        public List<StoreRankSaleTeaModel> marketDOList;

        public String company;
        public String companyId;

        public String companyName;
        public String leaderName;
        public String activityStartTime;
    }


}
