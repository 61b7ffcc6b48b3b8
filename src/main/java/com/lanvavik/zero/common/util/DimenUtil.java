/*
 * Needs no context: every conversion uses the system resources' display metrics.
 */
package com.lanvavik.zero.common.util;

import android.content.res.Resources;

/**
 * DensityUtil without a context: uses the system display metrics.
 */
public class DimenUtil {

    /**
     * Read once when the class loads, not on each access.
     */
    public static final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }
}
