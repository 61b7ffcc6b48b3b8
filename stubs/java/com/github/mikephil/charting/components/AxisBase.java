// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): an axis: its range, label
// count and formatter, grid and axis lines and limit lines. Short names are the embedded copy's:
// d/c(float) = minimum/maximum, e(float) = granularity, e(int) = label count, a(formatter),
// q() = formatter, c/d(int) = grid/axis line colour, b/f(float) = grid/axis line width,
// c/d/b/e(boolean) = draw grid lines / axis line / labels / granularity on, a(l, s, phase) = dashed grid.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

import b.f.a.a.c.d_2;

public abstract class AxisBase extends a_2 {

    protected d_2 mFormatter;
    protected Float mCustomMin;
    protected Float mCustomMax;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected int mGridColor = Color.GRAY;
    protected int mAxisLineColor = Color.GRAY;
    protected float mGridLineWidth = 1f;
    protected float mAxisLineWidth = 1f;
    protected float[] mGridDash;
    protected final List<LimitLine> mLimitLines = new ArrayList<>();

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mFormatter = formatter;
    }

    public void a(d_2 formatter) {
        mFormatter = formatter;
    }

    public IAxisValueFormatter q() {
        return getValueFormatter();
    }

    public IAxisValueFormatter getValueFormatter() {
        if (mFormatter instanceof IAxisValueFormatter) {
            return (IAxisValueFormatter) mFormatter;
        }
        final d_2 formatter = mFormatter;
        return (value, axis) -> formatter != null ? formatter.a(value, axis) : format(value);
    }

    /** The label text of a value: the formatter's, else the value with the digits the step needs. */
    public String getFormattedLabel(float value) {
        return mFormatter != null ? mFormatter.a(value, this) : format(value);
    }

    /**
     * Without a formatter, a whole value prints with no decimals and any other value in full float
     * form; the library's default formatter rounds to a number of decimals derived from the label
     * step.
     */
    private String format(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    public void setAxisMinimum(float min) {
        mCustomMin = min;
    }

    public void setAxisMaximum(float max) {
        mCustomMax = max;
    }

    public void d(float min) {
        setAxisMinimum(min);
    }

    public void c(float max) {
        setAxisMaximum(max);
    }

    public Float getCustomMin() {
        return mCustomMin;
    }

    public Float getCustomMax() {
        return mCustomMax;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void e(float granularity) {
        setGranularity(granularity);
    }

    public void e(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public float getGranularity() {
        return mGranularityEnabled ? mGranularity : 0f;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public void e(int count) {
        setLabelCount(count, false);
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public void c(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void d(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void b(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void c(int color) {
        mGridColor = color;
    }

    public void d(int color) {
        mAxisLineColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void b(float width) {
        mGridLineWidth = width;
    }

    public void f(float width) {
        mAxisLineWidth = width;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public void a(float lineLength, float spaceLength, float phase) {
        mGridDash = new float[]{lineLength, spaceLength, phase};
    }

    public float[] getGridDash() {
        return mGridDash;
    }

    public void a(LimitLine limitLine) {
        mLimitLines.add(limitLine);
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }
}
