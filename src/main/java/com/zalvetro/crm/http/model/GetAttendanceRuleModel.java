/*
 * Holds attendance rule settings: isEnable, a startTime to endTime window and three must-fill
 * switches for image, remarks and the rule overall.
 */
package com.zalvetro.crm.http.model;

public class GetAttendanceRuleModel {
    /**
     * Every flag here is a String, not a boolean, so each must be compared as text to decide it.
     */
    public String isEnable;
    public String startTime;
    public String endTime;
    public String isImgMustFill;
    public String isRemarksMustFill;
    public String isMustFill;

    public String getIsEnable() {
        return isEnable;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIsImgMustFill() {
        return isImgMustFill;
    }

    public String getIsRemarksMustFill() {
        return isRemarksMustFill;
    }

    public String getIsMustFill() {
        return isMustFill;
    }
}
