/*
 * Holds one customer row: id, sId, name, gender, ages, makeTime, skillName, customerProfile,
 * memberType, isNewClient and demand, all Strings with getters only.
 */
package com.zalvetro.crm.http.model;

public class ReportCustomerItemModel {
    public String id;
    /**
     * The getter for sId is getSId, with a capital S after get.
     */
    public String sId;
    public String name;
    public String gender;
    public String ages;
    public String makeTime;
    public String skillName;
    public String customerProfile;
    public String memberType;
    /**
     * isNewClient is text, not a boolean, so it must be compared as a string.
     */
    public String isNewClient;
    public String demand;

    public String getId() {
        return id;
    }

    public String getSId() {
        return sId;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getAges() {
        return ages;
    }

    public String getMakeTime() {
        return makeTime;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getCustomerProfile() {
        return customerProfile;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getIsNewClient() {
        return isNewClient;
    }

    public String getDemand() {
        return demand;
    }
}
