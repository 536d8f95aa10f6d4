package com.zalvetro.crm.http;

/**
 * The answer every call gets: {"code":..,"msg":"..","data":..}. Code 200 is success and
 * Constant.CODE means the user is signed out.
 */
public class HttpResp<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isOk() {
        return 200 == code;
    }
}
