/*
 * Holds one ranking row of six public strings, all set by a single constructor.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

/**
 * 排行榜列表
 */
public class RankingListModel implements Serializable {
    public String createBy;
    public String updateTime;
    public String counts;
    public String icon;
    public String rownum;
    public String createName;

    /**
     * Note the parameter order: createName comes fifth and rownum sixth, the reverse of their
     * field order.
     */
    public RankingListModel(String createBy, String updateTime, String counts, String icon, String createName, String rownum) {
        this.createBy = createBy;
        this.updateTime = updateTime;
        this.counts = counts;
        this.icon = icon;
        this.rownum = rownum;
        this.createName = createName;
    }
}
