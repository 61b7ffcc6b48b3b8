// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): the chart's description text.
package com.github.mikephil.charting.components;

/**
 * Holds no text or position, unlike the library's Description, which has both.
 */
public class Description extends a_2 {
}
