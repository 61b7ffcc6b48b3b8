// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): the data of a bar chart
// under the ProGuard name of the app's copy (data.a_2); a(width) = bar width in x units.
package com.github.mikephil.charting.data;

public class a_2 extends BarLineScatterCandleBubbleData<BarDataSet> {

    private float mBarWidth = 0.85f;

    public a_2(BarDataSet... dataSets) {
        super(dataSets);
    }

    public void a(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }
}
