// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): the axis value formatter
// under its real name; it is also a b.f.a.a.c.d_2, the embedded copy's name for it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.a_2;

import b.f.a.a.c.d_2;

public interface IAxisValueFormatter extends d_2 {

    String getFormattedValue(float value, AxisBase axis);

    /**
     * Any component that is not an AxisBase reaches getFormattedValue as a null axis.
     */
    @Override
    default String a(float value, a_2 axis) {
        return getFormattedValue(value, axis instanceof AxisBase ? (AxisBase) axis : null);
    }
}
