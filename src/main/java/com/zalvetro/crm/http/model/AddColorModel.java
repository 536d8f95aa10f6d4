/*
 * Holds an entry's id, name, value, sort position, parentId and audit fields, plus check. It has
 * the same fields as StorefrontLevelModel but is not related to it by type. check is the only
 * field with a setter, so a list of these can be ticked and unticked in place.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

/** A dictionary entry (findDict) that can be ticked: check is 1 when picked. */
public class AddColorModel implements Serializable {
    public int id;
    public String name;
    public String value;
    public String type;
    public String description;
    public int sort;
    public int parentId;
    /**
     * createBy is an int while updateBy is a String, so the two audit ids differ in type.
     */
    public int createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String remarks;
    public String remarksUrl;
    public String delFlag;
    public int check;

    /**
     * Takes all fifteen values in field order, with check last, so the caller decides whether an
     * entry starts ticked.
     */
    public AddColorModel(int id, String name, String value, String type, String description, int sort, int parentId, int createBy, String createDate, String updateBy, String updateDate, String remarks, String remarksUrl, String delFlag, int check) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.type = type;
        this.description = description;
        this.sort = sort;
        this.parentId = parentId;
        this.createBy = createBy;
        this.createDate = createDate;
        this.updateBy = updateBy;
        this.updateDate = updateDate;
        this.remarks = remarks;
        this.remarksUrl = remarksUrl;
        this.delFlag = delFlag;
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * remarksUrl is one of only five fields with a getter; the rest are read as public fields.
     */
    public String getRemarksUrl() {
        return remarksUrl;
    }

    public int getCheck() {
        return check;
    }

    /**
     * Writes check directly, with no check on the value, so any int, not just 0 or 1, is accepted.
     */
    public void setCheck(int check) {
        this.check = check;
    }
}
