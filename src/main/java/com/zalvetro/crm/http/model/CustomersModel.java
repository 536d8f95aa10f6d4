package com.zalvetro.crm.http.model;

import java.util.List;

/**
 * The fields from the sample keys have no initializer and start null, and the later fields start
 * as "". Check for null before using the first group.
 */
public class CustomersModel {

    /**
     * arrears : string
     * project : string
     * transactionDate : 2019-02-20T01:02:18.346Z
     * operationName : string
     * customerId : string
     * serviceId : string
     * customerName : string
     * oddNumber : string
     * actualAchievement : string
     * achievement : string
     * skillId : string
     * PosList : []
     */

    public String arrears;
    public String project;
    public String transactionDate;
    public String operationName;
    public String customerId;
    public String serviceId;
    public String customerName;
    public String oddNumber;
    public String actualAchievement;
    public String achievement;
    public String skillId;
    public String storeAchievement = "";
    public String companyAchievement = "";
    public String payTypeStr = "";
    public String crateBy;
    public String arrearsBearer = "";
    public String showCardFee = "";
    public String complementaryColorProject = "";
    public String skId = "";
    /**
     * Uses CustomersListBean.PosList, so both classes share one POS row type, and a change there
     * affects both.
     */
    public List<CustomersListBean.PosList> posList;
}
