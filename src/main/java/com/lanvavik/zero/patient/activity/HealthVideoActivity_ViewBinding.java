/*
 * Binds the video screen's inline and fullscreen frame containers into the activity and attaches
 * separate click listener objects to the left and right toolbar buttons, after the base binding
 * has run. unbind nulls the target first, so a second call throws. It then clears the fields,
 * detaches both listeners and finally calls the base unbind.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class HealthVideoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    private HealthVideoActivity target;
    private View toolbarLeftView;
    private View toolbarRightView;

    @UiThread
    public HealthVideoActivity_ViewBinding(HealthVideoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.wvContainer = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'wvContainer'", FrameLayout.class);
        target.videoFull = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'videoFull'", FrameLayout.class);
        View view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
        toolbarLeftView = view;
        view.setOnClickListener(new HealthVideoClickListener(this, target));
        // The description string passed to findRequiredView is used only in the error thrown when
        // the view is missing from the layout.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onClick'");
        toolbarRightView = view;
        view.setOnClickListener(new HealthVideoAltClickListener(this, target));
    }

    @Override
    public void unbind() {
        HealthVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvContainer = null;
        target.videoFull = null;

        // Each listener is detached before its view reference is dropped, so the toolbar views no
        // longer reach the binding or the activity.
        this.toolbarLeftView.setOnClickListener(null);
        this.toolbarLeftView = null;

        this.toolbarRightView.setOnClickListener(null);
        this.toolbarRightView = null;

        super.unbind();
    }
}
