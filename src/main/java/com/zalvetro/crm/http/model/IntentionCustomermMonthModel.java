/*
 * Pairs a total count with per-month DataBean entries. The sample shows the entries out of month
 * order, and the class does not sort them, so a caller needing chronological order must sort by
 * time.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class IntentionCustomermMonthModel {


    /**
     * intentionCustomerNum : 9
     * data : [{"time":"2019-12-01","intentionCustomerNum":"9"},{"time":"2019-11-01","intentionCustomerNum":"75"},{"time":"2019-10-01","intentionCustomerNum":"55"},{"time":"2019-09-01","intentionCustomerNum":"207"},{"time":"2019-06-01","intentionCustomerNum":"37"},{"time":"2019-07-01","intentionCustomerNum":"65"},{"time":"2019-08-01","intentionCustomerNum":"33"}]
     */

    public int intentionCustomerNum;
    public List<DataBean> data;

    /**
     * The status field is not in the sample above and reads 0 when absent.
     */
    public static class DataBean {
        /**
         * time : 2019-12-01
         * intentionCustomerNum : 9
         */
        public int status;
        public String time;
        public int intentionCustomerNum;
    }
}
