/*
 * Sets a horizontal orientation in both constructors after the superclass has read the layout's
 * attributes, so any orientation given in the layout is overridden.
 */
package com.lanvavik.zero.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * A row of segment buttons: a horizontal RadioGroup whose checked child tells the listener which
 * segment is shown.
 */
public class SegmentedGroup extends RadioGroup {

    public SegmentedGroup(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
