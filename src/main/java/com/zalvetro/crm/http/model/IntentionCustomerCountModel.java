/*
 * Pairs a total count with a list of DataBean entries, each naming one member and one store with a
 * time.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class IntentionCustomerCountModel {

    /**
     * intentionCustomerNum : 1
     * data : []
     */

    public int intentionCustomerNum;
    public List<DataBean> data;

    public static class DataBean {

        public int memberId;
        public String memberName;
        public String time;
        public int storeId;
        public String storeName;
    }
}
