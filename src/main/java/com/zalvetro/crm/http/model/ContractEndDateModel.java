package com.zalvetro.crm.http.model;

import java.io.Serializable;

/** A dictionary entry (findDict): value is the code sent back, name the label. */
public class ContractEndDateModel implements Serializable {
    public int id;
    public String name;
    public String value;
    public String type;
    public String description;
    public int sort;
    public int parentId;
    public int createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String remarks;
    public String remarksUrl;
    public String delFlag;
    public int check;

    public ContractEndDateModel(int id, String name, String value, String type, String description, int sort, int parentId, int createBy, String createDate, String updateBy, String updateDate, String remarks, String remarksUrl) {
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
    }
}
