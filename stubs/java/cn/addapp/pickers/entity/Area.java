/*
 * Stand-in for the cn.addapp.pickers library's address entities (shared part of Province, City,
 * County): an area code and name, read from JSON as areaId / areaName. Callers parse the text form
 * "areaId=<code>,areaName=<name>" (code first, name second).
 */
package cn.addapp.pickers.entity;

public abstract class Area {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return "areaId=" + areaId + ",areaName=" + areaName;
    }
}
