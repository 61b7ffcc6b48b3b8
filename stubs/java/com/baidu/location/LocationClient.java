// Stand-in for the Baidu location SDK's LocationClient: there is no Baidu location service on this device, so each
// start or request answers every listener, on the main thread, with a location of type TypeServerError (no fix,
// no coordinates) - unless the stand-in setting CITY_PROPERTY (a system property) names a fixed city, which is then
// answered as a network location of that city.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    /** Stand-in setting: the city every answer gives; unset, there is no fix. */
    public static final String CITY_PROPERTY = "baidu.location.city";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    /** The options change nothing here: there is never a fix to shape. */
    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        // This stub answers once per start; the real client keeps answering at the option's scan
        // span when that span is 1000 ms or more.
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    private void requestLocation() {
        handler.post(() -> {
            if (!started) {
                return;
            }
            for (BDLocationListener l : new ArrayList<>(listeners)) {
                String city = System.getProperty(CITY_PROPERTY);
                l.onReceiveLocation(city == null ? new BDLocation(BDLocation.TypeServerError)
                        : new BDLocation(BDLocation.TypeNetWorkLocation, city));
            }
        });
    }
}
