/*
 * Links an activity to a store and carries the store's name, phone, address, province, city and
 * two divide-scale values, every one as a string.
 */
package com.zalvetro.crm.http.model;

public class ActivityStoreModel {

    /**
     * activityId : 21
     * address :
     * city :
     * divideScaleA :
     * divideScaleB :
     * phone :
     * province :
     * storeId : 21
     * storeName :
     */

    public String activityId;
    public String address;
    public String city;
    public String divideScaleA;
    public String divideScaleB;
    public String phone;
    public String province;
    public String storeId;
    public String storeName;
}
