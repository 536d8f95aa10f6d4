package com.zalvetro.crm.http.event;

/**
 * Holds one public name string set by the constructor.
 */
public class SelectDepartEvent {

    public String name;

    public SelectDepartEvent(String name) {
        this.name = name;
    }
}
