// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): the data sets of a chart and
// their value range. Short names: c() = data set count, a(i) = data set i, d() = data sets,
// k() = recompute after the entries changed.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IBarLineScatterCandleBubbleDataSet<? extends Entry>> {

    protected final List<T> mDataSets;
    protected float mYMax;
    protected float mYMin;
    protected float mXMax;
    protected float mXMin;
    protected int mValueTextColor = 0xFF000000;
    protected boolean mDrawValues = true;

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        k();
    }

    public void k() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T set : mDataSets) {
            DataSet<?> ds = (DataSet<?>) set;
            if (ds.t() == 0) {
                continue;
            }
            mYMax = Math.max(mYMax, ds.getYMax());
            mYMin = Math.min(mYMin, ds.getYMin());
            mXMax = Math.max(mXMax, ds.getXMax());
            mXMin = Math.min(mXMin, ds.getXMin());
        }
    }

    public int c() {
        return mDataSets.size();
    }

    public T a(int index) {
        return getDataSetByIndex(index);
    }

    public List<T> d() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    /** The entry a highlight points at: the first in its data set with the highlight's x and y. */
    public Entry getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.c());
        if (set == null) {
            return null;
        }
        for (Entry e : set.Ia()) {
            if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) {
                return e;
            }
        }
        return null;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.t();
        }
        return count;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    /**
     * Only stored here, unlike the library, which also sets this value text colour on every data
     * set.
     */
    public void b(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void a(boolean enabled) {
        mDrawValues = enabled;
        for (T set : mDataSets) {
            ((DataSet<?>) set).a(enabled);
        }
    }
}
