/*
 * Serializable record with id, parentId, sort and createBy as ints, plus name, type, value,
 * remarks, audit dates and a delete flag as Strings.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

/**
 * @Description: 门店类型
 */
public class StoreFrontTypes implements Serializable {
    public int id;
    public String name;
    public int parentId;
    public String description;
    public String remarks;
    public String type;
    public String value;
    public int sort;
    public int createBy;
    public String createDate;
    public String updateDate;
    public String updateBy;
    public String delFlag;
}
