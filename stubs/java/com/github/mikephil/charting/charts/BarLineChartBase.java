// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): a chart with x and y axes that
// draws grid, limit lines, labels and its data inside the content area; a tap highlights the nearest
// value. setScaleMinima / zoom show the first part of the x range enlarged.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDrawGridBackground = false;
    protected int mGridBackgroundColor = 0xFFF0F0F0;
    protected boolean mScaleEnabled = true;
    protected float mScaleX = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float mXMin, mXMax, mYMin, mYMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /**
     * scaleY is ignored and only x can be enlarged here; the view always shows the first part of
     * the x range, and there is no drag to reach the rest.
     */
    public void setScaleMinima(float scaleX, float scaleY) {
        mScaleX = Math.max(mScaleX, scaleX);
        invalidate();
    }

    /**
     * The point x, y and scaleY are ignored here, so the left end stays fixed; the library zooms
     * around the given point.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        mScaleX = Math.max(1f, mScaleX * scaleX);
        invalidate();
    }

    /** Space kept around the data for the bars' half width (0 for lines). */
    protected float xSpace() {
        return 0f;
    }

    protected float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private void computeRange() {
        float xMin = 0, xMax = 1, yMin = 0, yMax = 1;
        if (mData != null && mData.getEntryCount() > 0) {
            xMin = mData.getXMin() - xSpace();
            xMax = mData.getXMax() + xSpace();
            yMin = mData.getYMin();
            yMax = mData.getYMax();
        }
        mXMin = mXAxis.getCustomMin() != null ? mXAxis.getCustomMin() : xMin;
        mXMax = mXAxis.getCustomMax() != null ? mXAxis.getCustomMax() : xMax;
        // Only the left axis's custom limits are used, and only the left axis is drawn; the right
        // axis is kept but never drawn, while the library draws it by default.
        mYMin = mAxisLeft.getCustomMin() != null ? mAxisLeft.getCustomMin() : Math.min(yMin, startsAtZero() ? 0 : yMin);
        mYMax = mAxisLeft.getCustomMax() != null ? mAxisLeft.getCustomMax() : yMax;
        if (mXMax <= mXMin) {
            mXMax = mXMin + 1;
        }
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1;
        }
    }

    protected boolean startsAtZero() {
        return false;
    }

    @Override
    protected MPPointF pixelOf(float x, float y) {
        android.graphics.RectF r = mViewPortHandler.getContentRect();
        float visibleRange = (mXMax - mXMin) / mScaleX;
        float px = r.left + (x - mXMin) / visibleRange * r.width();
        float py = r.bottom - (y - mYMin) / (mYMax - mYMin) * r.height();
        return new MPPointF(px, py);
    }

    /** Where a value is drawn while the y animation grows the data from the bottom. */
    protected MPPointF dataPixel(float x, float y) {
        // Values grow from the bottom of the range here; the library's animation multiplies each
        // value by phaseY, so growth starts at zero.
        return pixelOf(x, mYMin + (y - mYMin) * mAnimator.getPhaseY());
    }

    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        return e == null ? null : pixelOf(e.getX(), e.getY());
    }

    /** The value nearest to the touched x (over all data sets), with where it is drawn. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.c(); i++) {
            for (Entry e : mData.getDataSetByIndex(i).Ia()) {
                MPPointF p = pixelOf(e.getX(), e.getY());
                // Only the x distance counts here, and on a tie the first data set wins; the
                // library also uses the touch's y to choose among data sets.
                float distance = Math.abs(p.x - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                    best.setDraw(p.x, p.y);
                }
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A tap always highlights the nearest value here; in the library, a tap on the value
            // already highlighted clears the highlight.
            highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()));
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        computeRange();
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float left = mExtraLeftOffset + (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? widestLabel() + dp(6) : dp(4));
        float right = getWidth() - mExtraRightOffset - dp(8);
        float top = mExtraTopOffset + dp(8);
        float bottom = getHeight() - mExtraBottomOffset - (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? dp(mXAxis.getTextSize()) + dp(8) : dp(4));
        mViewPortHandler.setContentRect(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
        android.graphics.RectF r = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(r, mPaint);
        }
        drawYAxis(canvas, r);
        drawXAxis(canvas, r);
        canvas.save();
        canvas.clipRect(r);
        // With no data, nothing takes the place of the data here; the library draws its no-data
        // text.
        if (mData != null) {
            drawData(canvas);
        }
        canvas.restore();
        drawMarkers(canvas);
    }

    private float widestLabel() {
        float widest = 0;
        for (float v : labelValues(mAxisLeft, yMinOf(), yMaxOf())) {
            widest = Math.max(widest, mPaint.measureText(mAxisLeft.getFormattedLabel(v)));
        }
        return widest;
    }

    private float yMinOf() {
        return mYMin;
    }

    private float yMaxOf() {
        return mYMax;
    }

    /** Label values: evenly spaced when forced, else steps of the granularity (or a round step). */
    protected float[] labelValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            float step = (max - min) / (count - 1);
            for (int i = 0; i < count; i++) {
                values[i] = min + step * i;
            }
            return values;
        }
        float step = Math.max((max - min) / count, axis.getGranularity());
        if (step <= 0) {
            return new float[]{min};
        }
        float first = (float) (Math.ceil(min / step) * step);
        int n = (int) Math.floor((max - first) / step) + 1;
        n = Math.max(1, Math.min(n, 100));
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = first + step * i;
        }
        return values;
    }

    private void linePaint(AxisBase axis, boolean grid) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(grid ? axis.getGridColor() : axis.getAxisLineColor());
        mPaint.setStrokeWidth(dp(grid ? axis.getGridLineWidth() : axis.getAxisLineWidth()));
        float[] dash = axis.getGridDash();
        mPaint.setPathEffect(grid && dash != null ? new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]) : null);
    }

    private void drawYAxis(Canvas canvas, android.graphics.RectF r) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        for (float v : labelValues(mAxisLeft, mYMin, mYMax)) {
            float y = pixelOf(mXMin, v).y;
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                linePaint(mAxisLeft, true);
                canvas.drawLine(r.left, y, r.right, y, mPaint);
            }
            if (mAxisLeft.isDrawLabelsEnabled()) {
                mPaint.setPathEffect(null);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mAxisLeft.getTextColor());
                mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(mAxisLeft.getFormattedLabel(v), r.left - dp(3), y + mPaint.getTextSize() / 3, mPaint);
            }
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            linePaint(mAxisLeft, false);
            canvas.drawLine(r.left, r.top, r.left, r.bottom, mPaint);
        }
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            float y = pixelOf(mXMin, line.getLimit()).y;
            mPaint.setPathEffect(null);
            mPaint.setStyle(Paint.Style.STROKE);
            // The width here is fixed at 1dp and no label is drawn; the library uses the limit
            // line's own width and draws its label.
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(line.getLineColor());
            canvas.drawLine(r.left, y, r.right, y, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas, android.graphics.RectF r) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float visibleMax = mXMin + (mXMax - mXMin) / mScaleX;
        for (float v : labelValues(mXAxis, mXMin, visibleMax)) {
            float x = pixelOf(v, mYMin).x;
            if (mXAxis.isDrawGridLinesEnabled()) {
                linePaint(mXAxis, true);
                canvas.drawLine(x, r.top, x, r.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mPaint.setPathEffect(null);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mXAxis.getTextColor());
                mPaint.setTextSize(dp(mXAxis.getTextSize()));
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mXAxis.getFormattedLabel(v), x, r.bottom + mPaint.getTextSize() + dp(3), mPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            linePaint(mXAxis, false);
            canvas.drawLine(r.left, r.bottom, r.right, r.bottom, mPaint);
        }
        mPaint.setPathEffect(null);
    }

    /** Number of entries of a set the animation has reached. */
    protected int visibleCount(List<?> entries) {
        return (int) Math.ceil(entries.size() * mAnimator.a());
    }

    protected abstract void drawData(Canvas canvas);
}
