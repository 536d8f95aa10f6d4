/*
 * Container whose review, activityStore and four lists are created empty along with the object, so
 * a new instance holds no nulls until one of these public fields is reassigned.
 */
package com.zalvetro.crm.http.model;

import java.util.ArrayList;
import java.util.List;

public class SubmitAchievementModel {

    public ReviewModel review = new ReviewModel();

    public List<CustomersModel> customers = new ArrayList<>();

    public List<CustomerRewardsModel> customerRewards = new ArrayList<>();

    public List<EmployeesModel> employees = new ArrayList<>();

    public List<BranchOfficesModel> branchOffices = new ArrayList<>();

    public ActivityStoreModel activityStore = new ActivityStoreModel();

}
