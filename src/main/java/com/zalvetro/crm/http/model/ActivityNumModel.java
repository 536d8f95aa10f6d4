/*
 * Holds two activity counts, endCount and startCount, both as strings.
 */
package com.zalvetro.crm.http.model;

public class ActivityNumModel {


    /**
     * endCount : 55
     * startCount : 23
     */

    public String endCount;
    public String startCount;
}
