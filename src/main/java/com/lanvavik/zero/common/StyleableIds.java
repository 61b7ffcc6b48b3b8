/*
 * Republishes the VideoTimeView styleable array and three of its attribute indexes from this
 * module's R as constants under one class.
 */
package com.lanvavik.zero.common;

/**
 * Styleable ids of the common widgets (declared in res/values/attrs_common.xml).
 */
public final class StyleableIds {
    public static final int[] VideoTimeView = R.styleable.VideoTimeView;
    /**
     * Indexes into the array above, for TypedArray lookups.
     */
    public static final int VideoTimeView_timeTitle = R.styleable.VideoTimeView_timeTitle;
    public static final int VideoTimeView_choiceMode = R.styleable.VideoTimeView_choiceMode;
    public static final int VideoTimeView_numColumns = R.styleable.VideoTimeView_numColumns;
}
