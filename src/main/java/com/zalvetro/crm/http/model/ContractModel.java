package com.zalvetro.crm.http.model;

/**
 * Dates look like 2018-08-02T00:00:00.000+0000, with a +0000 offset rather than Z, so a pattern
 * expecting Z will not match.
 */
public class ContractModel {

    /**
     * storeName : hh
     * createName : 示例用户
     * updateName : 示例用户
     * id : 1
     * contractNo : 11
     * storeId : 23
     * company : 1079
     * startDate : 2018-08-02T00:00:00.000+0000
     * endDate : 2018-08-02T00:00:00.000+0000
     * url : /upload/2018-08-03/地址.png
     * status : 2
     * returnBy : 1
     * returnDate : 2018-08-03T01:46:27.000+0000
     * userId : 128
     * receiveDate : 2018-08-03T01:47:16.000+0000
     * receiveBy : 128
     * contractTimeNum : 17
     * username : 示例用户
     * receiveName : 示例用户
     * returnName : 示例用户
     * companyName : 示例公司
     * createBy : 1
     * updateBy : 1
     * createTime : 2018-08-03T01:46:19.000+0000
     * updateTime : 2018-08-03T01:47:52.000+0000
     */

    public String storeName;
    public String createName;
    public String updateName;
    public String id;
    public String contractNo;
    /**
     * storeId, status, userId and receiveBy are int, so absent values become 0, while the other id
     * fields are strings and stay null.
     */
    public int storeId;
    public String company;
    public String startDate;
    public String endDate;
    /**
     * Holds a server-relative path such as /upload/2018-08-03/地址.png, not a full address.
     */
    public String url;
    public int status;
    public String returnBy;
    public String returnDate;
    public int userId;
    public String receiveDate;
    public int receiveBy;
    public String contractTimeNum;
    public String username;
    public String receiveName;
    public String returnName;
    public String companyName;
    public String createBy;
    public String updateBy;
    public String createTime;
    public String updateTime;
}
