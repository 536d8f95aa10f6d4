/*
 * Holds a record's memberNumberNo, orderNumberNo, receiveTime and statusStr, all Strings read
 * through getters; with no constructor, each starts null.
 */
package com.zalvetro.crm.http.model;

public class TeachManageModel {
    public String memberNumberNo;
    public String orderNumberNo;
    public String receiveTime;
    public String statusStr;

    public String getMemberNumberNo() {
        return memberNumberNo;
    }

    public String getOrderNumberNo() {
        return orderNumberNo;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getStatusStr() {
        return statusStr;
    }
}
