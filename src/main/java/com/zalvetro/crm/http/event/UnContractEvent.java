package com.zalvetro.crm.http.event;

/**
 * Wraps a single twoNum string, set by the constructor and exposed through a getter and setter.
 */
public class UnContractEvent {
    private String twoNum;

    public UnContractEvent(String twoNum) {
        this.twoNum = twoNum;
    }

    public String getTwoNum() {
        return twoNum;
    }

    public void setTwoNum(String twoNum) {
        this.twoNum = twoNum;
    }
}
