/*
 * Two project lists of the same element type, each next to a count held as text, plus activity
 * counts of type ServiceStaffActivityNumList.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ReportProjectListModel {

    public String count;
    public List<AftermarketProjectListModel> projectList;
    public String aftermarketProjectCount;
    public List<AftermarketProjectListModel> aftermarketProjectList;
    public List<ServiceStaffActivityNumList> serviceStaffActivityNumList;

}
