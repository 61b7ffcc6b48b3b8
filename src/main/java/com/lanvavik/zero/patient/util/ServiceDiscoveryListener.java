/*
 * Handles Android network service discovery callbacks for an EZConnectManager. Each service found
 * is passed to the manager's NsdManager for resolution with a new ServiceResolveListener. A failed
 * discovery start is reported through the manager's listener. The other callbacks only log.
 */
package com.lanvavik.zero.patient.util;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.orhanobut.logger.Logger;

class ServiceDiscoveryListener implements NsdManager.DiscoveryListener {
    final EZConnectManager manager;

    ServiceDiscoveryListener(EZConnectManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDiscoveryStarted(String s) {
        Logger.d("onDiscoveryStarted" + s);
    }

    @Override
    public void onDiscoveryStopped(String s) {
        Logger.d("onDiscoveryStopped" + s);
    }

    @Override
    public void onServiceFound(NsdServiceInfo serviceInfo) {
        Logger.d("onServiceFound,发现服务了。。");
        // Every found service starts its own resolve with a fresh listener built around this
        // object.
        manager.mNsdManager.resolveService(serviceInfo,
                new ServiceResolveListener(this));

    }

    @Override
    public void onServiceLost(NsdServiceInfo serviceInfo) {
        // When the network service is no longer available.
        Logger.d("onServiceLost");
    }

    @Override
    public void onStartDiscoveryFailed(String s, int i) {
        Logger.d("onStartDiscoveryFailed");
        // Only a start failure reaches the caller. Stop failures and lost services are just
        // logged.
        manager.mListener.onFailure();
    }

    @Override
    public void onStopDiscoveryFailed(String s, int i) {
        Logger.d("onStopDiscoveryFailed");
    }
}
