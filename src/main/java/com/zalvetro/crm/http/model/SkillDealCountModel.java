/*
 * Arrival and invite totals over per-store rows of seen, deal and rate figures; the row rate is a
 * nullable Double, unlike the int counts.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

/**
 * 技能部成交率
 */
public class SkillDealCountModel {

    public int arrivalStoreNum;
    public int inviteNum;
    public List<DataBean> data;

    public static class DataBean {

        public String storeId;
        public String storeName;
        public String skillName;
        public int seeSkillNum;
        public int dealNum;
        public Double dealRate;
    }
}
