/*
 * Handles the resolve result for a discovered service. On success it calls onSuccess on the
 * manager's ConnectCallback through the discovery listener, then logs the resolved host.
 */
package com.lanvavik.zero.patient.util;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import java.net.InetAddress;

class ServiceResolveListener implements NsdManager.ResolveListener {

    final ServiceDiscoveryListener discoveryListener;

    ServiceResolveListener(ServiceDiscoveryListener discoveryListener) {
        this.discoveryListener = discoveryListener;
    }

    /**
     * A failed resolve is ignored, so the callback receives no report in that case.
     */
    @Override
    public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }

    @Override
    public void onServiceResolved(NsdServiceInfo serviceInfo) {
        discoveryListener.manager.mListener.onSuccess();
        Log.e("TAG", "Resolve Succeeded. " + serviceInfo);
        InetAddress host = serviceInfo.getHost();
        Log.d("TAG", "ip:" + host);
    }
}
