/*
 * Every method reads the display metrics again from the given context, so results follow the
 * current density. The bar heights come through one private lookup of the platform's own dimension
 * resources. That lookup gives 0 when such a resource does not exist.
 */
package com.lanvavik.zero.common.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp and px conversions with the context's display density, and the screen and system bar sizes.
 */
public class DensityUtil {

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel for positive values: 10 dp at density
     * 2.75 is 27.5, plus 0.5 is 28.0, cast to 28.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) { return dp2px(context, dp); }
    public static int dpToPx(Context context, float dp) { return dp2px(context, dp); }
    public static int dp(Context context, float dp) { return dp2px(context, dp); }
    public static int dipTopx(Context context, float dp) { return dp2px(context, dp); }

    /**
     * Same rounding the other way: 55 px at density 2.0 is 27.5 dp, which becomes 28.
     */
    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return dimension(context.getResources(), "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimension(context.getResources(), "navigation_bar_height");
    }

    private static int dimension(Resources res, String name) {
        // getIdentifier returns 0 when the android package has no dimen of that name, and the
        // height is then 0.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
