// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): the axis value
// formatter under the second ProGuard name one of the app's copies used (b.f.a.a.c.d).
package b.f.a.a.c;

public interface d extends d_2 {
}
