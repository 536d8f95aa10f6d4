package com.zalvetro.crm.http.event;

/**
 * Holds a single numDdc string in a public field.
 */
public class DdcEcent {

    public String numDdc;

    public DdcEcent(String numDdc) {
        this.numDdc = numDdc;
    }
}
