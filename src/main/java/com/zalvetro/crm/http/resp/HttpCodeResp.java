/*
 * Status code and message pair; isOk reports success from the code.
 */
package com.zalvetro.crm.http.resp;

public class HttpCodeResp {
    public String msg;
    public int code;

    /**
     * True only when code is exactly 200; any other value, including 0 from an unset field, counts
     * as failure.
     */
    public boolean isOk() {
        return 200 == code;
    }
}
