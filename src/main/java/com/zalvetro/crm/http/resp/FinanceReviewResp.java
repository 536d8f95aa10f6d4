/*
 * Paged review result: the counters first, last, number, size, numberOfElements, totalElements and
 * totalPages sit beside the content rows and the sort orders. Both nested classes are static and
 * Serializable, so rows serialize without the outer page.
 */
package com.zalvetro.crm.http.resp;

import java.io.Serializable;
import java.util.List;

public class FinanceReviewResp implements Serializable {

    public boolean first;
    public int numberOfElements;
    public boolean last;
    public int number;
    public int totalElements;
    public int totalPages;
    public int size;
    public List<ContentBean> content;
    public List<SortBean> sort;

    /**
     * Every field here is a string, including the ids and totalAchievement, so amounts need
     * parsing before they can be summed.
     */
    public static class ContentBean implements Serializable {

        public String storeId;
        public String storeName;
        public String technicalDetail;
        public String status;
        public String id;
        public String rejectionName;
        public String totalAchievement;
        public String turnDown;
        public String rejectionId;
        public String activityId;
        public String activityDate;


    }

    public static class SortBean implements Serializable {

        public String direction;
        public String property;
        public boolean ascending;
        public boolean descending;
        public boolean ignoreCase;
        public String nullHandling;
    }
}
