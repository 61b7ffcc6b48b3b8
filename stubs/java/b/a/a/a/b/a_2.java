// Stand-in for an obfuscated name of NewbieGuide's GuidePage: one page of the guide, its layout, highlighted views
// and animations.
package b.a.a.a.b;

import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    public int layoutRes;
    public final List<View> highLights = new ArrayList<>();
    public Animation enterAnimation;
    public Animation exitAnimation;

    /** newInstance() */
    public static a_2 i() {
        return new a_2();
    }

    /** addHighLight(view, shape) */
    public a_2 a(View view, b_2.a_2 shape) {
        // Ignores the shape, which NewbieGuide's GuidePage keeps.
        highLights.add(view);
        return this;
    }

    /** setLayoutRes(layout, clickable ids) */
    public a_2 a(int layout, int... ids) {
        // Ignores the clickable ids, which GuidePage keeps.
        layoutRes = layout;
        return this;
    }

    /** setEnterAnimation */
    public a_2 a(Animation animation) {
        enterAnimation = animation;
        return this;
    }

    /** setExitAnimation */
    public a_2 b(Animation animation) {
        exitAnimation = animation;
        return this;
    }
}
