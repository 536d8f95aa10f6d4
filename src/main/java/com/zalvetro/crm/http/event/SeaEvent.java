package com.zalvetro.crm.http.event;

/**
 * Holds one public int flag set by the constructor.
 */
public class SeaEvent {

    public int flag;

    public SeaEvent(int flag) {
        this.flag = flag;
    }
}
