/*
 * Holds a picture's size, height, width and type as text alongside url and urlStr, all set by the
 * one constructor.
 */
package com.zalvetro.crm.http.model;

/** An uploaded picture: url is the object key sent, urlStr the address it is shown from. */
public class ImgUrlListModel {
    public String url;
    public String size;
    public String height;
    public String type;
    public String width;
    public String urlStr;

    /**
     * url comes first and urlStr last; all six parameters are Strings, so swapping two compiles
     * but stores the wrong value.
     */
    public ImgUrlListModel(String url, String size, String height, String type, String width, String urlStr) {
        this.url = url;
        this.size = size;
        this.height = height;
        this.type = type;
        this.width = width;
        this.urlStr = urlStr;
    }

    public String getUrl() {
        return url;
    }

    public String getSize() {
        return size;
    }

    public String getHeight() {
        return height;
    }

    public String getType() {
        return type;
    }

    public String getWidth() {
        return width;
    }

    public String getUrlStr() {
        return urlStr;
    }
}
