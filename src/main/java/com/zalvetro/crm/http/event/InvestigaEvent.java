/*
 * Holds a single numDdc string in a public field.
 */
package com.zalvetro.crm.http.event;

public class InvestigaEvent {

    public String numDdc;

    public InvestigaEvent(String numDdc) {
        this.numDdc = numDdc;
    }
}
