/*
 * Holds a select flag and five text values (regionId, companyId, departId, name, time), all set by
 * the one constructor and read back through getters.
 */
package com.zalvetro.crm.http.event;

public class TeamNotPunchEvent {
    public boolean select;
    public String regionId;
    public String companyId;
    public String departId;
    public String name;
    public String time;

    /**
     * All five text parameters are Strings, so passing two in the wrong order compiles but swaps
     * their values.
     */
    public TeamNotPunchEvent(boolean select, String regionId, String companyId, String departId, String name, String time) {
        this.select = select;
        this.regionId = regionId;
        this.companyId = companyId;
        this.departId = departId;
        this.name = name;
        this.time = time;
    }

    /**
     * The fields stay public, so callers can also change them after construction.
     */
    public boolean isSelect() {
        return select;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getDepartId() {
        return departId;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}
