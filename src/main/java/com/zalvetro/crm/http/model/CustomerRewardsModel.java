package com.zalvetro.crm.http.model;

public class CustomerRewardsModel {

    /**
     * amount : string
     * bearer : string
     * createBy : string
     * customerId : string
     * serviceId : string
     * type : 0
     */

    public String amount;
    public String bearer;
    public String createBy;
    public String customerId;
    public String serviceId;
    /**
     * type is int, so an absent value reads as 0, while amount stays a string.
     */
    public int type;
}
