/*
 * Holds a contract's id, contractNo, receiveDate, company, receiveName and statusStr; only
 * contractNo has a getter.
 */
package com.zalvetro.crm.http.model;

public class FindContractModel {
    public String id;
    public String contractNo;
    public String receiveDate;
    public String company;
    public String receiveName;
    public String statusStr;

    public String getContractNo() {
        return contractNo;
    }
}
