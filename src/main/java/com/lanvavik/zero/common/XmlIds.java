/*
 * Holds two XML resource identifiers; nrtc_setting_pref is assigned at class initialization.
 */
package com.lanvavik.zero.common;

public final class XmlIds {
    public static final int nrtc_setting_pref;
    public static final int provider_paths = 2131886082;

    static {
        nrtc_setting_pref = 2131886081;
    }
}
