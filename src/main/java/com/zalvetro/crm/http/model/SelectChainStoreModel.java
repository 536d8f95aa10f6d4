/*
 * Holds one store: id, name, contractNo, leaderName, phone, codeStr, address and a startDate to
 * endDate pair, all Strings with getters only.
 */
package com.zalvetro.crm.http.model;

public class SelectChainStoreModel {
    public String id;
    public String name;
    public String contractNo;
    public String leaderName;
    public String phone;
    public String codeStr;
    public String address;
    /**
     * startDate and endDate are held as text, so comparing them as dates needs parsing first.
     */
    public String startDate;
    public String endDate;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getPhone() {
        return phone;
    }

    public String getCodeStr() {
        return codeStr;
    }

    public String getAddress() {
        return address;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
