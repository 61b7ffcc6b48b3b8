// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): the chart legend (drawn only as a flag here).
package com.github.mikephil.charting.components;

/**
 * Has no entries, form or position here, only the base's enabled flag and text style.
 */
public class Legend extends a_2 {
}
