/*
 * Holds a person's id, name and memberPhone, matching SoreInfoListModel's getters apart from
 * getType.
 */
package com.zalvetro.crm.http.model;

public class StoreInfoUser {
    public String id;
    public String name;
    public String memberPhone;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMemberPhone() {
        return memberPhone;
    }
}
