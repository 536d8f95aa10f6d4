/*
 * Holds one achievement row as ten public strings, the achievement value included, so nothing here
 * parses it.
 */
package com.zalvetro.crm.http.model;

public class ReportAchieveItemModel {

    public String reviewId;
    public String technicalDetail;
    public String status;
    public String markerName;
    public String storeName;
    public String sellName;
    public String activityId;
    public String createTime;
    public String skillName;
    public String achievement;//业绩

}
