/*
 * Wraps BadgeView setters in methods that return this, so a badge can be set up in one chain. Dp
 * arguments are converted to px by multiplying by the screen density and dropping the fraction.
 */
package com.lanvavik.zero.common.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A BadgeView with the chained setup the main screen uses: bindTarget, gravity, offset and
 * padding (dp when the flag is true), setBadgeNumber and hide.
 */
public class QBadgeView extends BadgeView {

    public QBadgeView(Context context) {
        super(context);
    }

    public QBadgeView bindTarget(View target) {
        setTargetView(target);
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Gravity applies only when the badge already has FrameLayout params; otherwise the call
        // changes nothing. Chain it after whatever gives the badge those params.
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
            setLayoutParams(params);
        }
        return this;
    }

    public QBadgeView setGravityOffset(float offset, boolean isDpValue) {
        // The same margin goes on all four sides. For example, 4 dp at density 3 is 12 px.
        int px = (int) (isDpValue ? offset * getResources().getDisplayMetrics().density : offset);
        setBadgeMargin(px, px, px, px);
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        int px = (int) (isDpValue ? padding * getResources().getDisplayMetrics().density : padding);
        // Padding is set on the left and right only; the top and bottom become 0.
        setPadding(px, 0, px, 0);
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        setBadgeCount(number);
        return this;
    }

    public void hide(boolean animate) {
        // Hides the badge at once by setting it GONE.
        setVisibility(GONE);
    }
}
