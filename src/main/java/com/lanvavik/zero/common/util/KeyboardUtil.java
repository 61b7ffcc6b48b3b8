/*
 * Hides the soft keyboard for the window that holds a given view.
 */
package com.lanvavik.zero.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    /**
     * 隐藏软键盘
     * @param context
     * @param lastFocus
     */
    public static void hideKeyboard(Context context, View lastFocus) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // lastFocus supplies the window token, so it must be attached to a window; flag 0
            // requests no special hide behaviour.
            imm.hideSoftInputFromWindow(lastFocus.getWindowToken(), 0);
        }
    }
}
