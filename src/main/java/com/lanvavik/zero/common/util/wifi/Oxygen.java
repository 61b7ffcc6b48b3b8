/*
 * The two command builders make a body and pass it to frame, which writes the header in front of
 * it. WifiConfig reuses wifiConfig to send the configuration again.
 */
package com.lanvavik.zero.common.util.wifi;

import java.nio.charset.StandardCharsets;

/**
 * Frames the app sends to a device over its own access point (TCP). A frame is a 7-byte header -
 * the magic "OXY", the command, a reserved 0 and the body length (2 bytes, big-endian) - then the
 * body. The device answers each command with a frame of the same header and a 1-byte status
 * (0 joined, 1 network not reachable, 2 wrong password), as FrameLengthParser reads it.
 */
public class Oxygen {

    public static final int HEADER_LENGTH = 7;
    public static final byte CMD_WIFI_CONFIG = 0x01;
    public static final byte CMD_STATUS_QUERY = 0x02;

    /** Asks the device to join the network ssid with password pwd (body: ssid, 0, pwd in UTF-8). */
    public static byte[] wifiConfig(String ssid, String pwd) {
        byte[] name = ssid.getBytes(StandardCharsets.UTF_8);
        byte[] password = pwd.getBytes(StandardCharsets.UTF_8);
        // The extra byte between name and password is left 0 by the new array and serves as the
        // separator; ssid "ab" with pwd "cd" gives a 5-byte body.
        byte[] body = new byte[name.length + 1 + password.length];
        System.arraycopy(name, 0, body, 0, name.length);
        System.arraycopy(password, 0, body, name.length + 1, password.length);
        return frame(CMD_WIFI_CONFIG, body);
    }

    /** Asks the device for the state of its network connection. */
    public static byte[] statusQuery() {
        return frame(CMD_STATUS_QUERY, new byte[0]);
    }

    public static byte[] frame(byte command, byte[] body) {
        byte[] frame = new byte[HEADER_LENGTH + body.length];
        frame[0] = 'O';
        frame[1] = 'X';
        frame[2] = 'Y';
        // Byte 4 is never written, so the reserved byte keeps the array's default of 0.
        frame[3] = command;
        // High byte, then low byte: a 300-byte body gives 0x01 and 0x2C.
        frame[5] = (byte) (body.length >> 8);
        frame[6] = (byte) body.length;
        System.arraycopy(body, 0, frame, HEADER_LENGTH, body.length);
        return frame;
    }
}
