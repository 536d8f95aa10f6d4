/*
 * Holds two lists, ruleSettingDes and ruleSettingList, each null until assigned.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ViewRulesModel {

    public List<RuleSettingDesModel> ruleSettingDes;
    public List<RuleSettingListModel> ruleSettingList;
}
