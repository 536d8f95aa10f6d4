/*
 * Pairs a total, held as text, with a list of log entries; both are private and reached through
 * accessors.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

/**
 * 推送日志
 */
public class PushLogModel {
    private String total;

    private List<PushLogListModel> pushRuleLogList;

    /**
     * Keeps the given list reference, so later changes to that list show through
     * getPushRuleLogList.
     */
    public PushLogModel(String total, List<PushLogListModel> pushRuleLogList) {
        this.total = total;
        this.pushRuleLogList = pushRuleLogList;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<PushLogListModel> getPushRuleLogList() {
        return pushRuleLogList;
    }

    public void setPushRuleLogList(List<PushLogListModel> pushRuleLogList) {
        this.pushRuleLogList = pushRuleLogList;
    }
}
