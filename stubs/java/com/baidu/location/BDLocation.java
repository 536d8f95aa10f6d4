/* Stand-in for the Baidu location SDK's fix (com.baidu.location.BDLocation): position, accuracy and address parts. */
package com.baidu.location;

public class BDLocation {
    double latitude, longitude;
    float radius;
    String addrStr, province, city, district;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
