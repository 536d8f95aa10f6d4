/* Stand-in for the Baidu location SDK's fix (com.baidu.location.BDLocation): result type, position, accuracy and address parts. */
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61, TypeCriteriaException = 62, TypeOffLineLocation = 66, TypeNetWorkLocation = 161;
    /**
     * There are no setters here, so the getters return 0 or null; the SDK's BDLocation has
     * setters.
     */
    int locType;
    double latitude, longitude;
    float radius;
    String addrStr, province, city, district;

    public int getLocType() {
        return locType;
    }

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
