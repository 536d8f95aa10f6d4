/*
 * Carries one payment entry of five public string fields, stored exactly as passed, with no
 * parsing of the time or the amount.
 */
package com.zalvetro.crm.http.model;

public class PosModel {
    public String posImage;
    public String posTerminalNumber;
    public String posSwipeTime;
    public String posAmount;

    /**
     * The only field the shorter constructor leaves untouched, so it stays null unless the
     * five-argument constructor or setPayType supplies it.
     */
    public String payType;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Argument order matches field order: image, terminal number, swipe time, amount, pay type.
     */
    public PosModel(String posImage, String posTerminalNumber, String posSwipeTime, String posAmount, String payType) {
        this.posImage = posImage;
        this.posTerminalNumber = posTerminalNumber;
        this.posSwipeTime = posSwipeTime;
        this.posAmount = posAmount;
        this.payType = payType;
    }

    public PosModel(String posImage, String posTerminalNumber, String posSwipeTime, String posAmount) {
        this.posImage = posImage;
        this.posTerminalNumber = posTerminalNumber;
        this.posSwipeTime = posSwipeTime;
        this.posAmount = posAmount;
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

    public String getPosSwipeTime() {
        return posSwipeTime;
    }

    public void setPosSwipeTime(String posSwipeTime) {
        this.posSwipeTime = posSwipeTime;
    }

    /**
     * Returns the amount as text; callers doing arithmetic must parse it and handle null or
     * non-numeric values themselves.
     */
    public String getPosAmount() {
        return posAmount;
    }

    public void setPosAmount(String posAmount) {
        this.posAmount = posAmount;
    }
}
