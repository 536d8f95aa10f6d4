/*
 * Holds one public isHidePhone string, kept as text rather than a boolean.
 */
package com.zalvetro.crm.http.event;

public class StoreDetailEvent {

    public String isHidePhone;

    public StoreDetailEvent(String isHidePhone) {
        this.isHidePhone = isHidePhone;
    }
}
