// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): the base of chart
// components (ProGuard name a_2 in the app's copy): enabled flag, text colour a(int), text size a(float).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class a_2 {

    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void a(int color) {
        setTextColor(color);
    }

    /** Text size in dp. */
    public void a(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
