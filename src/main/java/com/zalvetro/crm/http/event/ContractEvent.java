/*
 * Wraps a single oneNum string, set by the constructor and exposed through a getter and setter.
 */
package com.zalvetro.crm.http.event;

public class ContractEvent {
    private String oneNum;

    public ContractEvent(String oneNum) {
        this.oneNum = oneNum;
    }

    public String getOneNum() {
        return oneNum;
    }

    public void setOneNum(String oneNum) {
        this.oneNum = oneNum;
    }
}
