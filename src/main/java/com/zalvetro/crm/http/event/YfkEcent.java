package com.zalvetro.crm.http.event;

/**
 * Holds a single numYfk string in a public field.
 */
public class YfkEcent {

    public String numYfk;

    public YfkEcent(String numYfk) {
        this.numYfk = numYfk;
    }
}
