// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): the data of a bar chart.
package com.github.mikephil.charting.data;

public class BarData extends a_2 {
    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
