/*
 * Wraps one Baidu LocationClient for the given context. Callers register listeners, call prepare
 * to set the coordinate type, and then call start.
 */
package com.lanvavik.zero.patient;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one location client, created by PatientApplication and shared by the screens that
 * locate the user. prepare sets the options before a start.
 */
public class LocationService {
    private final LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }

    public void prepare() {
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        // A fresh option object replaces the whole configuration, so any option set earlier
        // returns to its default.
        client.setLocOption(option);
    }

    public void addListener(BDLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void removeListener(BDLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public void start() {
        // start does nothing while the client is already running, so repeated calls do not restart
        // it.
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        // Unlike start, stop does not check whether the client is running.
        client.stop();
    }
}
