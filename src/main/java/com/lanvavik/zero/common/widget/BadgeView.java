/*
 * The constructor styles the text view as a hidden red pill, and setBadgeCount sets the text and
 * the visibility together. setTargetView moves the badge into a FrameLayout holder around the
 * target. setBadgeMargin then adjusts the badge's place in that holder, so it only has an effect
 * after setTargetView.
 */
package com.lanvavik.zero.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A red round count badge. setTargetView puts the badge over the top-right corner of the
 * target (wrapping the target in a FrameLayout in its place); a count of 0 hides it.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        // 4 dp in pixels; it also gives the minimum width of 16 dp and the corner radius of 16 dp.
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setMinWidth(pad * 4);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(pad * 4);
        setBackground(background);
        // The badge starts hidden, until setBadgeCount gets a positive count.
        setVisibility(GONE);
    }

    public void setBadgeCount(int count) {
        // Counts above 99 show as 99+. A count of 0 or less hides the badge, though its text is
        // still set.
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public void setTargetView(View target) {
        // Detaches the badge from any earlier target first, since a view can have only one parent.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        // A target that is not yet in a layout gets no badge.
        if (parent == null) return;
        FrameLayout holder;
        // The BadgeView.class tag marks a holder made by an earlier call, so badging the same
        // target again reuses that holder instead of nesting another FrameLayout.
        if (parent instanceof FrameLayout && parent.getTag() == BadgeView.class) {
            holder = (FrameLayout) parent;
        } else {
            // The holder takes the target's index and layout params, so the parent lays it out
            // where the target was; the target is re-added inside it with wrap_content.
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            holder = new FrameLayout(getContext());
            holder.setTag(BadgeView.class);
            holder.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            parent.addView(holder, index, params);
        }
        // Added after the target, the badge draws above it at the holder's top-right corner.
        holder.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    public void setBadgeMargin(int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Margins apply only while the badge sits in a FrameLayout, which is after setTargetView;
        // otherwise the call does nothing.
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).setMargins(left, top, right, bottom);
            setLayoutParams(params);
        }
    }
}
