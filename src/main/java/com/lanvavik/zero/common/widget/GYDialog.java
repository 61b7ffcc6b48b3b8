package com.lanvavik.zero.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Base of the app's dialogs: no title bar, a transparent window so the layout draws its own
 * background, and the given layout set at once, so its views can be looked up before show().
 */
public class GYDialog extends Dialog {

    public GYDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public GYDialog(Context context, int layoutResId) {
        this(context);
        setContentView(layoutResId);
    }

    public void setCanBackPress(boolean canBackPress) {
        setCancelable(canBackPress);
    }
}
