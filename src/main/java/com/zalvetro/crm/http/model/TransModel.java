/*
 * Payment transfer record built in one step through its six-argument constructor; its bank
 * argument is stored in terminalNumberStr, which setBank also writes, and no getter reads that
 * field back.
 */
package com.zalvetro.crm.http.model;

public class TransModel {

    public String posImage;
    public String posTerminalNumber;
    public String posAmount;
    public String transferPerson;
    public String payType;
    public String terminalNumberStr;

    /**
     * setBank writes terminalNumberStr, the same field the constructor fills from bank, so a later
     * call replaces the constructor's value.
     */
    public void setBank(String terminalNumberStr) {
        this.terminalNumberStr = terminalNumberStr;
    }

    public String getPosImage() {
        return posImage;
    }

    public void setPosImage(String posImage) {
        this.posImage = posImage;
    }

    public String getPosTerminalNumber() {
        return posTerminalNumber;
    }

    public void setPosTerminalNumber(String posTerminalNumber) {
        this.posTerminalNumber = posTerminalNumber;
    }

    public String getPosAmount() {
        return posAmount;
    }

    public void setPosAmount(String posAmount) {
        this.posAmount = posAmount;
    }

    public String getTransferPerson() {
        return transferPerson;
    }

    public void setTransferPerson(String transferPerson) {
        this.transferPerson = transferPerson;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Parameter order differs from field order; because posAmount and posTerminalNumber are both
     * Strings, swapping them at a call site still compiles.
     */
    public TransModel(String posImage, String transferPerson, String posAmount, String posTerminalNumber, String bank, String payType) {
        this.posImage = posImage;
        this.terminalNumberStr = bank;
        this.posTerminalNumber = posTerminalNumber;
        this.posAmount = posAmount;
        this.transferPerson = transferPerson;
        this.payType = payType;
    }
}
