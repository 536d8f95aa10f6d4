/*
 * One named project entry with its type code and a count, all strings.
 */
package com.zalvetro.crm.http.model;

public class AftermarketProjectListModel {
    /**
     * countNum : 0
     * name : 系统升级
     * type : 1
     */

    public String countNum;
    public String name;
    public String type;
}
