/*
 * Carries a single year string, read through the public field or getYear.
 */
package com.zalvetro.crm.http.event;

public class HomeYearEvent {
    public String year;

    public HomeYearEvent(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }
}
