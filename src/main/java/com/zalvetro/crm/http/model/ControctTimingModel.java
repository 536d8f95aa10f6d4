package com.zalvetro.crm.http.model;

import java.io.Serializable;

/**
 * Nested inside BacklogDOListModel. It implements Serializable so that the enclosing object can be
 * serialized, and every field, dates included, stays raw text.
 */
public class ControctTimingModel implements Serializable {

    /**
     * address : string
     * phone : string
     * name : string
     * leaderName : string
     * storeId : string
     * dateTime : 2019-03-13T07:04:29.611Z
     * counts : string
     * id : string
     * endDate : 2019-03-13T07:04:29.611Z
     * startDate : 2019-03-13T07:04:29.611Z
     * receiveBy : string
     * isMainMarket : string
     * countn : string
     */

    public String address;
    public String phone;
    public String name;
    public String leaderName;
    public String storeId;
    public String dateTime;
    public String counts;
    public String id;
    public String endDate;
    public String startDate;
    public String receiveBy;
    public String isMainMarket;
    public String countn;
}
