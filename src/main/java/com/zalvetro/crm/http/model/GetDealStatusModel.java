/*
 * Carries two lists of CustomersListBean entries under separate deal-status keys.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class GetDealStatusModel {


    public List<CustomersListBean> dealStatusActivityList;
    public List<CustomersListBean> dealStatusDefeatedActivityList;


}
