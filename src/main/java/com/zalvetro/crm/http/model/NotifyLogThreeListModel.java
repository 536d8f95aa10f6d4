/*
 * Holds one entry's icon, name, object id and notice flag, all as strings.
 */
package com.zalvetro.crm.http.model;

public class NotifyLogThreeListModel {

    public String icon;
    public String name;
    public String objId;
    public String isNotice;
}
