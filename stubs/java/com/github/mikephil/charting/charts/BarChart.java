// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): a bar chart: one bar from zero
// to each value, bar width in x units from the data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.a_2;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class BarChart extends BarLineChartBase<a_2> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Half a bar of space is always added at both x ends here; the library adds it only when
     * setFitBars(true) is on.
     */
    @Override
    protected float xSpace() {
        return mData == null ? 0 : mData.getBarWidth() / 2;
    }

    @Override
    protected boolean startsAtZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2;
        mPaint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : mData.d()) {
            List<BarEntry> entries = set.Ia();
            int count = visibleCount(entries);
            for (int i = 0; i < count; i++) {
                BarEntry e = entries.get(i);
                MPPointF topLeft = dataPixel(e.getX() - half, Math.max(e.getY(), 0));
                MPPointF bottomRight = dataPixel(e.getX() + half, Math.min(e.getY(), 0));
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y, mPaint);
            }
        }
    }
}
