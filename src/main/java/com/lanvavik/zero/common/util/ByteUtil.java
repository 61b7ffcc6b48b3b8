/*
 * Hex-encodes bytes as two lowercase digits each; null gives null and an empty array gives "".
 */
package com.lanvavik.zero.common.util;

/**
 * Bytes as text: each byte as two hex digits, so a device's one-byte status 2 reads "02".
 */
public class ByteUtil {

    public static String bytesToString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // & 0xff turns byte -1 into 255, giving "ff" rather than "ffffffff".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
