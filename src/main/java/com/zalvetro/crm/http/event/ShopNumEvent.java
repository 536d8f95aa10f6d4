package com.zalvetro.crm.http.event;

/**
 * Holds three strings, activityStatus, num and numTwo, each with a getter and setter.
 */
public class ShopNumEvent {
    private String activityStatus;
    private String num;
    private String numTwo;

    public String getNumTwo() {
        return numTwo;
    }

    public void setNumTwo(String numTwo) {
        this.numTwo = numTwo;
    }

    /**
     * The third argument, num_two, is stored in numTwo. All three arguments are Strings, so their
     * order must match.
     */
    public ShopNumEvent(String activityStatus, String num, String num_two) {
        this.activityStatus = activityStatus;
        this.num = num;
        this.numTwo = num_two;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
