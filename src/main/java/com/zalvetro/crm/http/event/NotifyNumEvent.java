package com.zalvetro.crm.http.event;

/**
 * Wraps a single notifyNum string, kept as text rather than a number.
 */
public class NotifyNumEvent {
    private String notifyNum;

    public NotifyNumEvent(String notifyNum) {
        this.notifyNum = notifyNum;
    }

    public String getNotifyNum() {
        return notifyNum;
    }

    public void setNotifyNum(String notifyNum) {
        this.notifyNum = notifyNum;
    }
}
