/*
 * Butter Knife binding for PrivacyActivity that assigns the WebView container and sends
 * toolbar_left clicks to onBack through PrivacyBackClickListener. The toolbar view is kept so
 * unbind can remove its listener. unbind nulls the target first, so a second call throws
 * IllegalStateException, and it then releases the superclass bindings.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class PrivacyActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private PrivacyActivity target;

    /**
     * The toolbar_left view, kept only for unbind.
     */
    private View view2131297448;

    @UiThread
    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.wvContainer = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'wvContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBack'");
        view2131297448 = view;
        view.setOnClickListener(new PrivacyBackClickListener(this, target));

    }

    @Override
    public void unbind() {
        PrivacyActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.wvContainer = null;

        view2131297448.setOnClickListener(null);
        view2131297448 = null;
        super.unbind();
    }
}
