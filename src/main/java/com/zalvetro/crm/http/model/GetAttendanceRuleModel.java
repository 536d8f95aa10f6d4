package com.zalvetro.crm.http.model;

public class GetAttendanceRuleModel {
    public String isEnable;
    public String startTime;
    public String endTime;
    public String isImgMustFill;
    public String isRemarksMustFill;
    public String isMustFill;

    public String isEnable() {
        return isEnable;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String isImgMustFill() {
        return isImgMustFill;
    }

    public String isRemarksMustFill() {
        return isRemarksMustFill;
    }

    public String isMustFill() {
        return isMustFill;
    }
}
