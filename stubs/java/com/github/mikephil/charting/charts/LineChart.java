// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): a line chart: each data set a
// polyline (optionally filled below) with circles at its values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        // No value text is drawn here; the library draws each value's label unless the set turns
        // values off.
        for (LineDataSet set : mData.d()) {
            List<Entry> entries = set.Ia();
            int count = visibleCount(entries);
            if (count == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                MPPointF p = dataPixel(entries.get(i).getX(), entries.get(i).getY());
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                float bottom = mViewPortHandler.getContentRect().bottom;
                fill.lineTo(dataPixel(entries.get(count - 1).getX(), 0).x, bottom);
                fill.lineTo(dataPixel(entries.get(0).getX(), 0).x, bottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            // The whole line takes the set's first colour here; a set with several colours has
            // each segment drawn in its own colour by the library.
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < count; i++) {
                    MPPointF p = dataPixel(entries.get(i).getX(), entries.get(i).getY());
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(p.x, p.y, dp(set.getCircleRadius()), mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(0xFFFFFFFF);
                        canvas.drawCircle(p.x, p.y, dp(set.getCircleRadius()) / 2, mPaint);
                    }
                }
            }
        }
    }
}
