package com.zalvetro.crm.http.event;

/**
 * Holds one boolean. It is readable both as the public field and through isShow, and both give the
 * same value.
 */
public class UpdateMessageEvent {
    public boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public UpdateMessageEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
