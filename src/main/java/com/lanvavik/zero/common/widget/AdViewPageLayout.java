/*
 * The constructor creates a ViewPager in code and adds it as a child that fills the frame.
 * getViewPager always returns that same pager.
 */
package com.lanvavik.zero.common.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of the advertisement pager: holds the ViewPager that ViewPageHelper fills.
 */
public class AdViewPageLayout extends FrameLayout {

    private final ViewPager viewPager;

    public AdViewPageLayout(Context context) {
        // Passes null attributes to the two-argument constructor, so both constructors build the
        // pager.
        this(context, null);
    }

    public AdViewPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }
}
