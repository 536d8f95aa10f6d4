/*
 * Carries a shop filter set as strings set by the constructor: region and company ids, the train
 * name, a name, a skill name, an activity date and an index.
 */
package com.zalvetro.crm.http.event;

public class ShopEvent {
    public String regionId;
    public String companyId;
    public String trainName;
    public String name;
    public String skillName;
    public String activityDate;
    /**
     * index is a String, not a number, so a reader that needs a position must parse it.
     */
    public String index;

    public ShopEvent(String regionId, String companyId, String trainName, String name, String skillName, String activityDate, String index) {
        this.regionId = regionId;
        this.companyId = companyId;
        this.trainName = trainName;
        this.name = name;
        this.skillName = skillName;
        this.activityDate = activityDate;
        this.index = index;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getName() {
        return name;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public String getIndex() {
        return index;
    }
}
