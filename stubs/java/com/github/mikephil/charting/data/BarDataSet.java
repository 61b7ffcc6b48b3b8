// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): bars' entries and style.
// Short names: h(int) = highlight alpha, b(float) = bar border width.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    private int mHighLightAlpha = 120;
    private float mBarBorderWidth = 0f;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void h(int alpha) {
        mHighLightAlpha = alpha;
    }

    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    public void b(float width) {
        mBarBorderWidth = width;
    }

    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }
}
