/*
 * Builds the same frame as Oxygen.wifiConfig: the command header, then ssid, a 0 byte and pwd.
 */
package com.lanvavik.zero.common.util.wifi;

/**
 * The Wi-Fi configuration sent again to a device, after the user corrected the password.
 */
public class WifiConfig {

    public static byte[] getResponse(String ssid, String pwd) {
        return Oxygen.wifiConfig(ssid, pwd);
    }
}
