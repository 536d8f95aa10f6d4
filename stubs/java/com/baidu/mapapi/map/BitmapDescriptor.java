/* Stand-in for the Baidu map SDK's marker icon (com.baidu.mapapi.map.BitmapDescriptor): the drawable's id. */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
