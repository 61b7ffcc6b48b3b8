/*
 * Returns the lowercase hex MD5 digest of a fixed constant string, recomputed on every call.
 */
package com.lanvavik.zero.common.util;

public class JMessagePassword {
    public static final String JMESSAGE_PASSWORD =
            "YOUR_JMESSAGE_PASSWORD";

    public static String getJMessagePassword(){
        return DigestUtil.hashString(JMESSAGE_PASSWORD, "MD5");
    }
}
