package com.lanvavik.zero.common;

/**
 * Style ids of the common dialogs (res/values/styles_common.xml).
 */
public final class StyleIds {
    public static final int GYDialog_DialogBottom = R.style.GYDialog_DialogBottom;
}
