/*
 * Holds a customer's contact, profile and store fields as text, plus an int type that is the only
 * field with a setter. It implements Serializable, so the whole record can be written with Java
 * serialization.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

/** A store customer's file. */
public class SoreInfoListModel implements Serializable {
    public String id;
    public String name;
    public String memberPhone;
    public String birth;
    public String image;
    public String address;
    public String isHidePhone;
    public String createBy;
    public String userType;
    /**
     * userType and isMarried each have a ...Str twin; nothing here keeps each pair in step.
     */
    public String userTypeStr;
    public String gender;
    public String ages;
    public String storeId;
    public String storeName;
    public String remark;
    public String isChild;
    public String hobby;
    public String intensiveField;
    public String exceptionalCase;
    public String religiousBelief;
    public String isMarried;
    public String isMarriedStr;
    /**
     * type is 0 until setType is called; only id, name, memberPhone and type have getters.
     */
    public int type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
