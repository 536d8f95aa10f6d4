/* Stand-in for the Baidu location SDK's options (com.baidu.location.LocationClientOption). */
package com.baidu.location;

public class LocationClientOption {
    boolean isNeedAddress;
    String coorType = "gcj02";
    boolean openGps;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /**
     * Only recorded here, unlike the SDK's GPS switch.
     */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }
}
