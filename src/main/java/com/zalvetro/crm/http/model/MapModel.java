package com.zalvetro.crm.http.model;

/**
 * A place to navigate to: its address, and the coordinates found for it.
 */
public class MapModel {
    private String name;
    private double latitude;
    private double longitude;

    public MapModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
