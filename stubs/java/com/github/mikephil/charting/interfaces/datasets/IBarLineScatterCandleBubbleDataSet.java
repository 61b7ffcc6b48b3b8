// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): a data set of a
// bar or line chart. Short names: Ia() = entries, t() = entry count, k() = axis it is drawn against.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> {

    List<T> Ia();

    int t();

    int getEntryIndex(T e);

    T getEntryForIndex(int index);

    YAxis.AxisDependency k();
}
