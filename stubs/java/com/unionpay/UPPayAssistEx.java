// Stand-in for the UnionPay payment plugin helper: no UnionPay plugin exists on this device, so startPay answers
// "plugin not installed" (-1) and nothing is paid; installing the plugin is not possible here.
package com.unionpay;

import android.app.Activity;
import android.content.Context;

public class UPPayAssistEx {

    public static final int PLUGIN_NOT_FOUND = -1;

    /**
     * All arguments are ignored here, unlike UnionPay's own startPay.
     */
    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }

    public static boolean installUPPayPlugin(Context context) {
        return false;
    }
}
