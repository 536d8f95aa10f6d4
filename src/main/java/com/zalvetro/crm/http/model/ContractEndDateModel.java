package com.zalvetro.crm.http.model;

/** A dictionary entry (findDict): value is the code sent back, name the label. */
public class ContractEndDateModel extends StorefrontLevelModel {

    public ContractEndDateModel(int id, String name, String value, String type, String description, int sort, int parentId, int createBy, String createDate, String updateBy, String updateDate, String remarks, String remarksUrl) {
        super(id, name, value, type, description, sort, parentId, createBy, createDate, updateBy, updateDate, remarks, remarksUrl);
    }
}
