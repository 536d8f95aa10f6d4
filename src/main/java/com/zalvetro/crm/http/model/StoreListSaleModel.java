/*
 * A count plus a list of per-activity store rows that carry sales contact, activity address,
 * timing, status, invite count and survey details.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class StoreListSaleModel {

    public int count;
    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public int storeId;
        public int marketId;
        public int salesId;
        public String salesName;
        public String salesMobile;
        public String type;
        public int status;
        public String skillBys;
        public String activityAddress;
        /**
         * targetPerformance is an int and targetPerformanceBig is a String; nothing here keeps the
         * two in step.
         */
        public int targetPerformance;
        public int inviteNum;
        public String storeName;
        public String targetPerformanceBig;
        public String activityStartTime;
        public String activityEndTime;
        public int activityStatus;
        /**
         * chainFlag and eyebrowWashing are ints that default to 0, while isHidePhone and
         * isSatisfactionSurvey are Strings that start null.
         */
        public int chainFlag;
        public int eyebrowWashing;
        public String address;
        public String leaderName;
        public String phone;
        public String isHidePhone;
        public String isSatisfactionSurvey;
        public String satisfactionSurveyUrl;
        public String lastTimeToShareTime;
    }
}
