// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): the axis value
// formatter under the ProGuard name of the app's embedded copy (b.f.a.a.c.d_2): a(value, axis) gives
// the label text of an axis value.
package b.f.a.a.c;

import com.github.mikephil.charting.components.a_2;

public interface d_2 {
    String a(float value, a_2 axis);
}
