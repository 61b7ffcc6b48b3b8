/*
 * The constructor makes one BubbleRelativeLayout the popup's fixed content. setBubbleView swaps
 * what that layout holds and measures it, and the two size getters read that measurement, so they
 * return 0 before the first setBubbleView.
 */
package com.lanvavik.zero.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup showing a view inside a BubbleRelativeLayout; closes on a touch outside. Its size is
 * measured when the view is set, so callers can place it before showing.
 */
public class BubblePopupWindow extends PopupWindow {

    private final BubbleRelativeLayout bubbleView;

    public BubblePopupWindow(Context context) {
        super(context);
        bubbleView = new BubbleRelativeLayout(context);
        setContentView(bubbleView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, even a transparent one, lets outside touches dismiss the popup on
        // older platform versions.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setBubbleView(View view) {
        // Only one view is shown at a time; any earlier one is removed first.
        bubbleView.removeAllViews();
        bubbleView.addView(view);
        // Passing UNSPECIFIED for both dimensions lets the bubble report its natural size, without
        // a screen bound, so callers can place the popup before showing it.
        bubbleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    public BubbleRelativeLayout getBubbleView() {
        return bubbleView;
    }

    public int getMeasuredWidth() {
        return bubbleView.getMeasuredWidth();
    }

    public int getMeasureHeight() {
        return bubbleView.getMeasuredHeight();
    }
}
