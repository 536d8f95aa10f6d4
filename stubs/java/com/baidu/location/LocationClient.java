/*
 * Plain stand-in for the Baidu location SDK's client (com.baidu.location.LocationClient): there is
 * no location device. start() reports one fix taken from the setting, Java system property
 * crm.location = "lat,lng[,address[,province,city,district]]" (a GPS fix; coordinates as the
 * option's type asks; the address parts only when the option needs the address). A setting that is
 * no place (e.g. "none") reports a failed fix, as the SDK does when it cannot locate. Without the
 * setting nothing is reported, so the code's no-location path runs. Fixes arrive on the main thread
 * until stop().
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    /** The parts of the crm.location setting, or null when it is not set. */
    public static String[] setting() {
        String s = System.getProperty("crm.location");
        return s == null || s.trim().isEmpty() ? null : s.split(",", 6);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        final String[] set = setting();
        if (set == null) return;
        final BDLocation location = new BDLocation();
        try {
            location.latitude = Double.parseDouble(set[0].trim());
            location.longitude = Double.parseDouble(set[1].trim());
            location.locType = BDLocation.TypeGpsLocation;
        } catch (RuntimeException notAPlace) {
            location.latitude = location.longitude = Double.MIN_VALUE;
            location.locType = BDLocation.TypeCriteriaException;
        }
        location.radius = 10f;
        if (option.isNeedAddress) {
            location.addrStr = set.length > 2 ? set[2] : null;
            location.province = set.length > 3 ? set[3] : null;
            location.city = set.length > 4 ? set[4] : null;
            location.district = set.length > 5 ? set[5] : null;
        }
        handler.post(() -> {
            if (!started) return;
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
        });
    }

    public void stop() {
        started = false;
    }
}
