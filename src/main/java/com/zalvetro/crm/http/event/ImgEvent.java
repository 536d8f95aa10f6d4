/*
 * Pairs an address string with a data string; it implements Serializable and exposes both through
 * public fields and getters.
 */
package com.zalvetro.crm.http.event;

public class ImgEvent implements java.io.Serializable {
    public String address;
    public String data;

    public ImgEvent(String address, String data) {
        this.address = address;
        this.data = data;
    }

    public String getAddress() {
        return address;
    }

    public String getData() {
        return data;
    }
}
