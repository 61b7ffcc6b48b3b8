// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): the area the values are drawn
// in. e(x) / a(y): whether a pixel position lies inside it horizontally / vertically.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        return mContentRect;
    }

    public void setContentRect(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, right, bottom);
    }

    public boolean e(float x) {
        return x >= mContentRect.left - 1f && x <= mContentRect.right + 1f;
    }

    public boolean a(float y) {
        return y >= mContentRect.top - 1f && y <= mContentRect.bottom + 1f;
    }
}
