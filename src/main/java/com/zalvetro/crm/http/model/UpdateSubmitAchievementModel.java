/*
 * Serializable form of the same review, activityStore and list fields as SubmitAchievementModel,
 * each created empty, plus activityStatus, an isUpdate flag that starts false, and storeArchives,
 * which starts null.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateSubmitAchievementModel  implements Serializable{


    public ReviewModel review = new ReviewModel();
    public ActivityStoreModel activityStore = new ActivityStoreModel();
    public List<CustomersModel> customers = new ArrayList<>();

    public List<CustomerRewardsModel> customerRewards = new ArrayList<>();

    public List<EmployeesModel> employees = new ArrayList<>();

    public List<BranchOfficesModel> branchOffices = new ArrayList<>();

    public String activityStatus;

    public boolean isUpdate;

    public StoreInfoUser storeArchives;

}
