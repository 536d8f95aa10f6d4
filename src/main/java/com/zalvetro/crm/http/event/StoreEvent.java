/*
 * Carries one finish flag, fixed at construction and read through isFinish.
 */
package com.zalvetro.crm.http.event;

public class StoreEvent {
    public boolean finish;

    public StoreEvent(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }
}
