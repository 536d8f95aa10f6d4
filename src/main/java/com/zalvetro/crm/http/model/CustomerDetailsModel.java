/*
 * Holds two counts, history and member records, both as strings.
 */
package com.zalvetro.crm.http.model;

public class CustomerDetailsModel {

    /**
     * historyCount : 3
     * memberRecordsCount : 12
     */

    public String historyCount;
    public String memberRecordsCount;
}
