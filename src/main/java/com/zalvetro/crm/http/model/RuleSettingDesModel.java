/*
 * Pairs an objName with its objValueStr; both fields are public, with no accessors.
 */
package com.zalvetro.crm.http.model;

public class RuleSettingDesModel {
    public String objName;
    public String objValueStr;
}
