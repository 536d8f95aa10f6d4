/*
 * One expense pattern entry; id, parentId and sort are ints, and all other fields are strings,
 * with name and value held side by side.
 */
package com.zalvetro.crm.http.resp;

public class ExpensePatternResp {

    public String createBy;
    public String createDate;
    public String delFlag;
    public String description;
    public int id;
    public String name;
    public int parentId;
    public String remarks;
    public String remarksUrl;
    public int sort;
    public String type;
    public String updateBy;
    public String updateDate;
    public String value;

}
