/*
 * Holds one user's profile (name, mobile, icon, region, company, department and duties) as public
 * strings with read-only getters and no setters, so values may be null.
 */
package com.zalvetro.crm.http.model;

public class UserInfoModel {
    public String name;
    public String mobile;
    public String icon;
    public String region;
    public String company;
    public String department;
    public String duties;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIcon() {
        return icon;
    }

    public String getRegion() {
        return region;
    }

    public String getCompany() {
        return company;
    }

    public String getDepartment() {
        return department;
    }

    public String getDuties() {
        return duties;
    }
}
