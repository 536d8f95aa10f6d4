package com.zalvetro.crm.http.event;

/**
 * Wraps one boolean. There is no no-argument constructor, so a value must always be supplied.
 */
public class VisitEvent {
    boolean isBoolean;

    public void setBoolean(boolean aBoolean) {
        isBoolean = aBoolean;
    }

    public VisitEvent(boolean aBoolean) {
        isBoolean = aBoolean;
    }

    public boolean isBoolean() {
        return isBoolean;
    }


}
