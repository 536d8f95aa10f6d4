package com.zalvetro.crm.http.event;

/**
 * Wraps one int flag. The no-argument constructor leaves it at 0.
 */
public class HomeUpdateEvent {

    int flag;

    public HomeUpdateEvent(int flag) {
        this.flag = flag;
    }

    public HomeUpdateEvent() {

    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
