/* Stand-in for the Baidu map SDK's state change (com.baidu.mapapi.map.MapStatusUpdate): the new state. */
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
