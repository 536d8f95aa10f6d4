/*
 * Holds one person's name, icon and dept, a count kept as text, and a list of
 * PersonalAttendanceRecordListModel records.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class MyPersonalAttendanceModel {
    public String name;
    public String icon;
    public String dept;
    /**
     * count is a separate String and nothing here derives it from list, so the two can disagree.
     */
    public String count;
    public List<PersonalAttendanceRecordListModel> list;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getDept() {
        return dept;
    }

    public String getCount() {
        return count;
    }

    public List<PersonalAttendanceRecordListModel> getList() {
        return list;
    }
}
