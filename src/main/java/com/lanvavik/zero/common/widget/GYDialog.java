/*
 * Sets up every app dialog the same way: no title bar, and a transparent window so only the
 * layout's own drawn background shows. Constructors chain from plain, to with layout, to with
 * layout and screen position. Each later step relies on the window set up by the earlier one.
 * canBackPress and setCancelable together decide whether the back key closes the dialog.
 */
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
    /** Whether back closes the dialog (subclasses set it; setCanBackPress keeps it in step). */
    protected boolean canBackPress = true;

    public GYDialog(Context context) {
        super(context);
        // The window feature has to be requested before any content is set. That is why the layout
        // constructor calls setContentView only after this(context) has run.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public GYDialog(Context context, int layoutResId) {
        this(context);
        setContentView(layoutResId);
    }

    /** The layout in a window placed at the top (1), centre (2) or bottom (3) of the screen. */
    public GYDialog(Context context, int layoutResId, int position) {
        this(context, layoutResId);
        if (getWindow() != null) {
            // Any position value other than 1 or 3, such as 0 or 2, centres the window.
            getWindow().setGravity(position == 1 ? android.view.Gravity.TOP
                    : position == 3 ? android.view.Gravity.BOTTOM : android.view.Gravity.CENTER);
        }
    }

    public void setCanBackPress(boolean canBackPress) {
        this.canBackPress = canBackPress;
        // The flag also goes to setCancelable, so the framework's own cancelling follows the same
        // setting as the back key.
        setCancelable(canBackPress);
    }

    @Override
    public void onBackPressed() {
        // When back is disabled the key press is simply swallowed, and the dialog stays open.
        if (canBackPress) {
            super.onBackPressed();
        }
    }
}
