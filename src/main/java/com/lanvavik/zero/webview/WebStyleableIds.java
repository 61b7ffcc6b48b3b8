/*
 * Re-exports the HorizontalProgressBar styleable array and attribute indexes from the common R for
 * this package.
 */
package com.lanvavik.zero.webview;

import com.lanvavik.zero.common.R;

/**
 * Styleable ids of HorizontalProgressBar (declared in res/values/attrs_common.xml).
 */
final class WebStyleableIds {
    /**
     * The array goes to obtainStyledAttributes; the two indexes below read the returned
     * TypedArray.
     */
    static final int[] HorizontalProgressBar = R.styleable.HorizontalProgressBar;
    static final int HorizontalProgressBar_progressColor = R.styleable.HorizontalProgressBar_progressColor;
    static final int HorizontalProgressBar_primaryColor = R.styleable.HorizontalProgressBar_primaryColor;
}
