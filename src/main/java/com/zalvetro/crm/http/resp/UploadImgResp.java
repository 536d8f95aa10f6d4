/*
 * Holds the url string for an uploaded image; it is null until set.
 */
package com.zalvetro.crm.http.resp;

public class UploadImgResp {

    public String url;

}
