/*
 * Holds one contract entry for a home page list in public fields with no logic. Many fields are
 * typed Object, including the start and end dates, the store fields and the URLs. Their runtime
 * type is whatever the filling code stored, so readers must check with instanceof before casting.
 */
package com.zalvetro.crm.http.model;

public class HomePageAgentContractDataModel {

    public int id;
    public String companys;
    public int userId;
    public int userStatus;
    public String username;
    public String statusStr;
    public int contractType;
    public int status;
    /**
     * startDate and endDate are Object while receiveDate is a String, so date handling differs by
     * field.
     */
    public Object startDate;
    public Object endDate;
    public String receiveDate;
    public Object storeId;
    public Object storeName;
    public Object activityName;
    public String region;
    public int regionId;
    public String company;
    public Object companyName;
    public String contractNo;
    public int companyId;
    public int receiveBy;
    public String receiveName;
    public Object chainFlag;
    public int isHead;
    public Object reEndDate;
    public Object reStartDate;
    public Object returnBy;
    public Object returnName;
    public Object returnDate;
    public Object returnHeadquartersDate;
    public Object contractUplodDate;
    public Object invalidReason;
    public Object start;
    public Object end;
    public String createTime;
    public String updateTime;
    public Object createBy;
    public Object updateBy;
    public Object createName;
    public Object updateName;
    public Object url;
    public Object urls;
}
