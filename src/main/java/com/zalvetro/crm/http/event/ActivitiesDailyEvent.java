/*
 * Carries one DailyActivityDetails and one ActivitiesDaily from DailyDetailsApi.DailyDetailsBean
 * together in public fields, set once by the constructor.
 */
package com.zalvetro.crm.http.event;

import com.zalvetro.crm.http.api.DailyDetailsApi;

public class ActivitiesDailyEvent {
    public DailyDetailsApi.DailyDetailsBean.DailyActivityDetails activityDetails;
    public DailyDetailsApi.DailyDetailsBean.ActivitiesDaily activitiesDaily;

    public ActivitiesDailyEvent(DailyDetailsApi.DailyDetailsBean.DailyActivityDetails activityDetails, DailyDetailsApi.DailyDetailsBean.ActivitiesDaily activitiesDaily) {
        this.activityDetails = activityDetails;
        this.activitiesDaily = activitiesDaily;
    }
}
