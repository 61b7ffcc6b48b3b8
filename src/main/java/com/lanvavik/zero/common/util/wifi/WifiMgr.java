/*
 * Wraps the system WifiManager, obtained through the application context. connectWifi expects
 * results from a scan started with startScan and read with getScanResults. getConnectedSSID builds
 * on getCurrentSsid and also discards an empty name and the placeholder for an unknown network.
 */
package com.lanvavik.zero.common.util.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.List;

/**
 * The phone's Wi-Fi as the device screens use it: whether it is on, scanning, joining a network
 * found by a scan, and the name of the network it is on.
 */
public class WifiMgr {

    private final WifiManager wifiManager;

    public WifiMgr(Context context) {
        // Using the application context means this object does not keep an activity alive.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    public boolean startScan() {
        return wifiManager.startScan();
    }

    public List<ScanResult> getScanResults() {
        return wifiManager.getScanResults();
    }

    /**
     * Joins ssid when the scan results hold it: an open network when pwd is empty, else WPA.
     * Returns whether the join was started.
     */
    public boolean connectWifi(String ssid, String pwd, List<ScanResult> scanResults) {
        boolean found = false;
        if (scanResults != null) {
            for (ScanResult result : scanResults) {
                // The comparison is exact, case included, against the unquoted SSID of the scan
                // result.
                if (ssid.equals(result.SSID)) {
                    found = true;
                    break;
                }
            }
        }
        if (!found) {
            return false;
        }
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects the SSID and the key wrapped in double quotes.
        config.SSID = "\"" + ssid + "\"";
        if (TextUtils.isEmpty(pwd)) {
            // KeyMgmt.NONE marks an open network. When there is a password, it is stored only as
            // the quoted preshared key.
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + pwd + "\"";
        }
        int networkId = wifiManager.addNetwork(config);
        // addNetwork gives -1 when the system refuses the configuration. enableNetwork with true
        // disables the other saved networks, so the phone joins this one.
        return networkId != -1 && wifiManager.enableNetwork(networkId, true);
    }

    /** The network the phone is on, without the quotes Android puts around it. */
    public String getCurrentSsid() {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null) {
            return null;
        }
        String ssid = info.getSSID();
        // The length check keeps a lone quote character from reaching substring. A quoted "Home"
        // becomes Home, and a name without quotes is returned unchanged.
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** The network the phone is connected to, or null when it is on none. */
    public String getConnectedSSID() {
        String ssid = getCurrentSsid();
        // An empty name and the <unknown ssid> placeholder are both reported as no network.
        if (TextUtils.isEmpty(ssid) || WifiManager.UNKNOWN_SSID.equals(ssid) || "<unknown ssid>".equals(ssid)) {
            return null;
        }
        return ssid;
    }
}
