/*
 * Holds a title and an int amount, set together by the only constructor.
 */
package com.zalvetro.crm.http.model;

/**
 * 管理提成的实体
 */
public class ManageMentRateModel {
    /**
     * title : 维护提成:
     * item : 70
     */

    public String title;
    public int item;

    public ManageMentRateModel(String title, int item) {
        this.title = title;
        this.item = item;
    }

}
