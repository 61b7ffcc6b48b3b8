package com.lanvavik.zero.common.util;

/**
 * The older name of PrefsUtil (same store, same methods).
 */
public class PreferenceUtil extends PrefsUtil {
}
