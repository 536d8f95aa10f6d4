/*
 * Holds a response's code, msg and url; isOk is true only when code is 200.
 */
package com.zalvetro.crm.http.api;

public class UploadImgApi {
    public int code;


    public String msg;
    public String url;


    public boolean isOk() {
        return 200 == code;
    }
}
