/*
 * Keeps a photo's path with its name, address, time and date strings.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

/** A punch photo with the name, address, time and date it carries. */
public class PicModel implements Serializable {
    public String name;
    public String address;
    public String time;
    public String date;
    public String path;

    /**
     * Arguments go name, address, time, date, path, all Strings, so an order mistake still
     * compiles.
     */
    public PicModel(String name, String address, String time, String date, String path) {
        this.name = name;
        this.address = address;
        this.time = time;
        this.date = date;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Replaces only the path; the caption fields stay as built.
     */
    public void setPath(String path) {
        this.path = path;
    }
}
