/*
 * Pairs an objName with its objValueStr behind getters, the same fields as RuleSettingDesModel.
 */
package com.zalvetro.crm.http.model;

public class RuleSettingListModel {
    public String objName;
    public String objValueStr;

    public String getObjName() {
        return objName;
    }

    public String getObjValueStr() {
        return objValueStr;
    }
}
