// Stand-in for an obfuscated name of NewbieGuide's Controller: shows the guide's pages one by one as an overlay on
// the activity (a tap goes to the next page), once per label unless always shown, and removes it after the last.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import b.a.a.a.a_2;

public class g_2 {

    private static final String PREFS = "NewbieGuide";

    private final a_2 builder;
    private FrameLayout overlay;
    private int page;

    public g_2(a_2 builder) {
        this.builder = builder;
    }

    /** show() */
    public void a() {
        SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (builder.pages.isEmpty() || (!builder.alwaysShow && prefs.getBoolean(builder.label, false))) {
            return;
        }
        prefs.edit().putBoolean(builder.label, true).apply();
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        overlay = new FrameLayout(builder.activity);
        overlay.setBackgroundColor(0xB0000000);
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> showPage(page + 1));
        content.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (builder.guideListener != null) {
            builder.guideListener.a(this);
        }
        showPage(0);
    }

    private void showPage(int index) {
        if (index >= builder.pages.size()) {
            b();
            return;
        }
        page = index;
        overlay.removeAllViews();
        b.a.a.a.b.a_2 p = builder.pages.get(index);
        // Only the page's layout is inflated in this stub; NewbieGuide also cuts the page's
        // highlighted views out of the dimmed background and draws them.
        if (p.layoutRes != 0) {
            LayoutInflater.from(builder.activity).inflate(p.layoutRes, overlay, true);
        }
        if (p.enterAnimation != null) {
            overlay.startAnimation(p.enterAnimation);
        }
        if (builder.pageListener != null) {
            builder.pageListener.a(index);
        }
    }

    /** remove() */
    public void b() {
        if (overlay == null) {
            return;
        }
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        if (builder.guideListener != null) {
            builder.guideListener.b(this);
        }
    }
}
