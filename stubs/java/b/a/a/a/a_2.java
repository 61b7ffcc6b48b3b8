// Stand-in for an obfuscated name of NewbieGuide (NewbieGuide.with(activity) and its Builder): collects the label,
// listeners, show-always flag and pages, then shows them through the Controller (com.app.hubert.guide.core.g_2).
package b.a.a.a;

import android.app.Activity;

import com.app.hubert.guide.core.g_2;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    public final Activity activity;
    public String label;
    public b.a.a.a.a.b_2 guideListener;
    public b.a.a.a.a.d_2 pageListener;
    public boolean alwaysShow;
    public final List<b.a.a.a.b.a_2> pages = new ArrayList<>();

    private a_2(Activity activity) {
        this.activity = activity;
    }

    /** with(activity) */
    public static a_2 a(Activity activity) {
        return new a_2(activity);
    }

    /** setLabel */
    public a_2 a(String guideLabel) {
        label = guideLabel;
        return this;
    }

    /** setOnGuideChangedListener */
    public a_2 a(b.a.a.a.a.b_2 listener) {
        guideListener = listener;
        return this;
    }

    /** setOnPageChangedListener */
    public a_2 a(b.a.a.a.a.d_2 listener) {
        pageListener = listener;
        return this;
    }

    /** alwaysShow */
    public a_2 a(boolean always) {
        alwaysShow = always;
        return this;
    }

    /** addGuidePage */
    public a_2 a(b.a.a.a.b.a_2 page) {
        pages.add(page);
        return this;
    }

    /** show() */
    public g_2 a() {
        g_2 controller = new g_2(this);
        controller.a();
        return controller;
    }
}
