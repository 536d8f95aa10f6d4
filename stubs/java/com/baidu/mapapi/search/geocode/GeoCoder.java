/*
 * Plain stand-in for the Baidu geocoding service (com.baidu.mapapi.search.geocode.GeoCoder): no
 * outside service is asked. It answers from what was set: the position of the location setting
 * (system property crm.location, "lat,lng,address") when the address asked is its address; every
 * other address is "not found". The answer arrives on the main thread, as the service's would.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result = new GeoCodeResult();
        String[] set = LocationClient.setting();
        if (set != null && set.length > 2 && option.address != null && option.address.trim().equals(set[2].trim())) {
            result.location = new LatLng(Double.parseDouble(set[0]), Double.parseDouble(set[1]));
            result.error = SearchResult.ERRORNO.NO_ERROR;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
