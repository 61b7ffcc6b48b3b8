/*
 * Subclasses must register the receiver for both WIFI_STATE_CHANGED_ACTION and
 * NETWORK_STATE_CHANGED_ACTION, since other actions are ignored. Any one broadcast fires at most
 * one of the four callbacks.
 */
package com.lanvavik.zero.patient.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/**
 * Turns the system's Wi-Fi broadcasts into four callbacks: Wi-Fi switched on or off, and the phone
 * connected to or disconnected from a network.
 */
public abstract class WifiBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
            // A missing extra reads as UNKNOWN. UNKNOWN and the in-between states ENABLING and
            // DISABLING call nothing.
            int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
            if (state == WifiManager.WIFI_STATE_ENABLED) {
                onWifiEnabled();
            } else if (state == WifiManager.WIFI_STATE_DISABLED) {
                onWifiDisabled();
            }
        } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            // Connecting, suspended and other states, and a missing NetworkInfo, call nothing.
            if (info != null && info.isConnected()) {
                onWifiConnected();
            } else if (info != null && info.getState() == NetworkInfo.State.DISCONNECTED) {
                onWifiDisconnected();
            }
        }
    }

    public abstract void onWifiConnected();

    public abstract void onWifiDisconnected();

    public abstract void onWifiEnabled();

    public abstract void onWifiDisabled();
}
